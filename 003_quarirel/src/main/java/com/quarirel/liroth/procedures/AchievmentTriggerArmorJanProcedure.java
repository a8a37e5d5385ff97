/*
 * Grants every remaining criterion of an advancement to a player who carries all four
 * LiochantArmorItem pieces. executeProcedure reads the entity from the dependency map and checks
 * the inventory for helmet, body, legs and boots. Then, only for a server player, it looks up the
 * advancement with the id "none" and awards criteria unless the advancement is already done.
 */
package com.quarirel.liroth.procedures;

import com.quarirel.liroth.LirothMod;
import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.LiochantArmorItem;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@LirothModElements.ModElement.Tag
public class AchievmentTriggerArmorJanProcedure extends LirothModElements.ModElement {
	public AchievmentTriggerArmorJanProcedure(LirothModElements instance) {
		super(instance, 299);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns silently; both skip the
		// rest of the procedure.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LirothMod.LOGGER.warn("Failed to load dependency entity for procedure AchievmentTriggerArmorJan!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each test asks whether a one-item stack of that piece is anywhere in the inventory, not
		// only in armor slots, so a single unequipped copy of each piece is enough; any non-player
		// entity fails the first test.
		if (((entity instanceof PlayerEntity) && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LiochantArmorItem.helmet, 1)))) && ((entity instanceof PlayerEntity)
				&& (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LiochantArmorItem.body, 1)))) && ((entity instanceof PlayerEntity)
						&& (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LiochantArmorItem.legs, 1)))) && ((entity instanceof PlayerEntity)
								&& (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(LiochantArmorItem.boots, 1)))) && (entity instanceof PlayerEntity)) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("none"));
				// The advancement manager returns null for an unknown id, so this exits rather
				// than reading progress for a null advancement.
				if (_adv == null)
					return;
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Once progress reports done, nothing is granted; otherwise each remaining
				// criterion is granted, finishing the advancement in one call.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}
}
