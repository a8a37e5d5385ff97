/*
 * Registers one pickaxe item in ItemGroup.field_78040_i. A queued supplier builds it around an
 * anonymous IItemTier, and Forge then fills the block holder.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class QuantumDiamonPickaxeItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:quantumdiamonpickaxe")
	public static final Item block = null;
	public QuantumDiamonPickaxeItem(LirothModElements instance) {
		super(instance, 200);
	}

	@Override
	public void initElements() {
		// The tier equals the hoe's, shovel's and sword's; the pickaxe passes 1 and -3f after it,
		// where the hoe passes 0.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("quantumdiamonpickaxe"));
	}
}
