/*
 * Registers the mod's creative-inventory tab. initElements builds an anonymous ItemGroup labelled
 * "tabliroth" and stores it in the static tab field; its icon is one LirothGemFoodItem.block, and
 * it has no search bar.
 */
package com.quarirel.liroth.itemgroup;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.LirothGemFoodItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LirothModElements.ModElement.Tag
public class LirothItemGroup extends LirothModElements.ModElement {
	/**
	 * Stays null until initElements runs, so reading it earlier yields null.
	 */
	public static ItemGroup tab;
	public LirothItemGroup(LirothModElements instance) {
		super(instance, 207);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabliroth") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(LirothGemFoodItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
