/*
 * Registers one shovel item in the Liroth tab. initElements only queues a supplier, so the
 * ShovelItem and its anonymous IItemTier are built when that supplier is called. Forge then fills
 * the block holder with the registered item.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothSpadeItem extends LirothModElements.ModElement {
	/**
	 * The path must match the "lirothspade" name given to setRegistryName below for this holder to
	 * resolve; until Forge injects it, the field reads null.
	 */
	@ObjectHolder("liroth:lirothspade")
	public static final Item block = null;
	public LirothSpadeItem(LirothModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(LirothGemFoodItem.block, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
		}.setRegistryName("lirothspade"));
	}
}
