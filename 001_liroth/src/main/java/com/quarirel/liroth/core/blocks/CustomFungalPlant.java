/*
 * Extends class_4771 with one more block it may stand on. The feature key, required block and
 * settings pass straight to the parent, and floorBlock is added to the parent's own placement
 * test.
 */
package com.quarirel.liroth.core.blocks;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2975;
import net.minecraft.class_4771;
import net.minecraft.class_4970;
import net.minecraft.class_5321;

public class CustomFungalPlant extends class_4771
{
	public class_2248 floorBlock;

	public CustomFungalPlant(class_4970.class_2251 settings, class_5321<class_2975<?, ?>> feature, class_2248 requiredBlock , class_2248 floor)
	{
		super(feature, requiredBlock, settings);
		floorBlock = floor;
	}

	@Override
	protected boolean method_9695(class_2680 state, class_1922 world, class_2338 pos)
	{
		// floorBlock is checked first. Any other state falls back to the inherited test, so the
		// parent's accepted ground still works.
		return state.method_27852(this.floorBlock) || super.method_9695(state, world, pos);
	}
}
