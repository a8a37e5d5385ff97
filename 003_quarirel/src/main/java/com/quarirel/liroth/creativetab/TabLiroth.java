/*
 * Creates the mod's creative tab in initElements and publishes it in a static field. Block
 * constructors read that field, so this element must initialize before any block supplier runs, or
 * those blocks receive null.
 */
package com.quarirel.liroth.creativetab;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemLirothGemFood;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class TabLiroth extends ElementsLirothMod.ModElement {
	public static CreativeTabs tab;

	public TabLiroth(ElementsLirothMod instance) {
		super(instance, 207);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabliroth") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a fresh one-count stack on each call, reading ItemLirothGemFood.block at
				// that moment.
				return new ItemStack(ItemLirothGemFood.block, 1);
			}

			@SideOnly(Side.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
