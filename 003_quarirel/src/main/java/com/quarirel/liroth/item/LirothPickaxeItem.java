/*
 * Registers a PickaxeItem named "lirothpickaxe" from an anonymous IItemTier whose six methods each
 * return a constant (1000, 8f, 7f, 8, 6 and an Ingredient). The Ingredient is built from one stack
 * of LirothGemFoodItem.block, and that static holder is read each time the method runs, so the gem
 * item must already be registered by then.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothPickaxeItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothpickaxe")
	public static final Item block = null;

	public LirothPickaxeItem(LirothModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// Besides the tier, the PickaxeItem constructor receives 1 and -2.8f and the mod's tab;
		// the trailing empty braces make an anonymous subclass that overrides nothing.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				return 7f;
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
				return Ingredient.func_193369_a(new ItemStack(LirothGemFoodItem.block, 1));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
		}.setRegistryName("lirothpickaxe"));
	}
}
