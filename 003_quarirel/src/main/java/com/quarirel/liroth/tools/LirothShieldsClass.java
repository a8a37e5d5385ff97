/*
 * Shield item type that adds nothing to ShieldItem, passing its properties straight through.
 */
package com.quarirel.liroth.tools;

import net.minecraft.item.Item;
import net.minecraft.item.ShieldItem;

public class LirothShieldsClass	extends ShieldItem {

	public LirothShieldsClass(Item.Properties builder) {
		super(builder);
	}
	
}
