/*
 * Registers a hoe whose tier is an anonymous IItemTier that returns fixed constants, with the gem
 * food item as its repair ingredient. The HoeItem is built with 0 and 2f as an empty anonymous
 * subclass, then named "lirothhoe" before the supplier returns it.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothHoeItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothhoe")
	public static final Item block = null;

	public LirothHoeItem(LirothModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (new HoeItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 1000;
			}

			@Override
			public float func_200928_b() {
				return 8f;
			}

			@Override
			public float func_200929_c() {
				return 1f;
			}

			@Override
			public int func_200925_d() {
				return 8;
			}

			@Override
			public int func_200927_e() {
				return 6;
			}

			@Override
			public Ingredient func_200924_f() {
				// The holder is read each time this method runs, not when the tier is created, so
				// it sees whatever Forge has filled in by that time.
				return Ingredient.func_193369_a(new ItemStack(LirothGemFoodItem.block, 1));
			}
		}, 0, 2f, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
		}).setRegistryName("lirothhoe"));
	}
}
