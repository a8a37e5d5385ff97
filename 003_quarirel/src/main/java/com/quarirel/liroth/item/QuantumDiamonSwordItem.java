/*
 * Registers one sword item whose tier matches the other quantum diamond tools. A queued supplier
 * builds it, and Forge then fills the block holder.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class QuantumDiamonSwordItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:quantumdiamonsword")
	public static final Item block = null;
	public QuantumDiamonSwordItem(LirothModElements instance) {
		super(instance, 205);
	}

	@Override
	public void initElements() {
		// The only quantum item placed in ItemGroup.field_78037_j. It passes 3 and -3f after the
		// tier, where LirothSwordItem passes 3 and -2.4f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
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
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("quantumdiamonsword"));
	}
}
