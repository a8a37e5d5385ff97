/*
 * Registers one hoe item in ItemGroup.field_78040_i. A queued supplier builds it around an
 * anonymous IItemTier, and Forge then fills the block holder.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class QuantumDiamonHoeItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:quantumdiamonhoe")
	public static final Item block = null;
	public QuantumDiamonHoeItem(LirothModElements instance) {
		super(instance, 203);
	}

	@Override
	public void initElements() {
		// The tier matches the pickaxe, shovel and sword tiers value for value. Only the 0 and -3f
		// passed after it, and the HoeItem class, set this item apart.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 56;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("quantumdiamonhoe"));
	}
}
