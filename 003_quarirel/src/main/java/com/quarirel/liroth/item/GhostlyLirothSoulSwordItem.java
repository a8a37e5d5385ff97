/*
 * Registers a sword through the mod element list. A queued supplier builds a SwordItem over an
 * anonymous tier with fixed numbers, and the static block field is filled by Forge from the
 * matching "liroth:ghostlylirothsoulsword" name. The item overrides two hooks: the hit hook passes
 * the struck entity to LirothSoulSwordMobIsHitWithToolProcedure, and a client-only hook answers
 * true for every stack.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.LirothSoulSwordMobIsHitWithToolProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class GhostlyLirothSoulSwordItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:ghostlylirothsoulsword")
	public static final Item block = null;

	public GhostlyLirothSoulSwordItem(LirothModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		// The lambda delays building the sword and its tier until the supplier is called.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 53f;
			}

			public int func_200925_d() {
				return 16;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				// LirothStarItem.block is read inside the method so the ingredient sees the
				// injected item, not the null held before registration.
				return Ingredient.func_193369_a(new ItemStack(LirothStarItem.block, 1));
			}
		}, 3, -1f, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The parent result is kept and returned as is, so the procedure only adds a side
				// effect.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LirothSoulSwordMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}

			// Forge's OnlyIn removes this method on a dedicated server, so only client code may
			// call it.
			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean func_77636_d(ItemStack itemstack) {
				return (true);
			}
		}.setRegistryName("ghostlylirothsoulsword"));
	}
}
