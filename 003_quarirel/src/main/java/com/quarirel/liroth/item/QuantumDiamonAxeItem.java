/*
 * Registers one axe item in ItemGroup.field_78040_i rather than the Liroth tab. A queued supplier
 * builds it around an anonymous IItemTier, and Forge then fills the block holder.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class QuantumDiamonAxeItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:quantumdiamonaxe")
	public static final Item block = null;
	public QuantumDiamonAxeItem(LirothModElements instance) {
		super(instance, 201);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 14f;
			}

			// 22f here differs from the 6f in the other quantum diamond tiers; the remaining tier
			// values match theirs.
			public float func_200929_c() {
				return 22f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 56;
			}

			public Ingredient func_200924_f() {
				// A fixed Ingredient constant, unlike the Liroth tools, which build theirs from a
				// gem stack.
				return Ingredient.field_193370_a;
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("quantumdiamonaxe"));
	}
}
