/*
 * Registers a sword through the mod element list. initElements queues a supplier that builds a
 * SwordItem over an anonymous tier with fixed numbers, then overrides two hooks so they hand the
 * affected entity to procedure classes. Forge's ObjectHolder fills the static block field from the
 * registry name set at the end of the supplier, so "corruptedlirothsoulsword" and
 * "liroth:corruptedlirothsoulsword" must stay in step.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.CorruptedLirothSoulSwordMobIsHitWithToolProcedure;
import com.quarirel.liroth.procedures.CorruptedLirothSoulSwordToolInHandTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class CorruptedLirothSoulSwordItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:corruptedlirothsoulsword")
	public static final Item block = null;

	public CorruptedLirothSoulSwordItem(LirothModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		// The lambda delays building the item and its tier until the supplier is invoked, so
		// nothing is constructed during initElements itself.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 200f;
			}

			public float func_200929_c() {
				return 127998f;
			}

			public int func_200925_d() {
				return 50;
			}

			public int func_200927_e() {
				return 100;
			}

			// CorruptedLirothGemItem.block is read on each call rather than captured once, so the
			// ingredient uses the injected item instead of the null the field holds before
			// registration.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(CorruptedLirothGemItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The parent result is captured first and returned unchanged, so the procedure
				// only adds a side effect and never alters the outcome.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CorruptedLirothSoulSwordMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				// The procedure runs only on calls where the selected flag is true; every other
				// call stops after the parent call.
				if (selected) {
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					CorruptedLirothSoulSwordToolInHandTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("corruptedlirothsoulsword"));
	}
}
