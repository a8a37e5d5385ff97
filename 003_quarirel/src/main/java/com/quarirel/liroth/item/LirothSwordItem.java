/*
 * Registers one sword item in the Liroth tab the same way. initElements queues a supplier that
 * builds a SwordItem around an anonymous IItemTier, and Forge fills the block holder once the item
 * is registered.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothSwordItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothsword")
	public static final Item block = null;
	public LirothSwordItem(LirothModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 6;
			}

			// LirothGemFoodItem.block is read each time this method runs, not when the tier is
			// built, so the ingredient holds the gem only after that holder has been injected.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(LirothGemFoodItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
		}.setRegistryName("lirothsword"));
	}
}
