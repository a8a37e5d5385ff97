/*
 * Overlay condition that returns true only when the dependency entity is a player carrying at
 * least one of each of four things: TrueSummonerTableEmptyBlock.block,
 * TrueSummonerTableBlock.block, GhostlyLirothSoulSwordItem.block and AnomalyBlockBlock.block. Each
 * can sit anywhere in the inventory. A missing or null entity, or any non-player, gives false.
 */
package com.quarirel.liroth.procedures;

import com.quarirel.liroth.LirothMod;
import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.AnomalyBlockBlock;
import com.quarirel.liroth.block.TrueSummonerTableBlock;
import com.quarirel.liroth.block.TrueSummonerTableEmptyBlock;
import com.quarirel.liroth.item.GhostlyLirothSoulSwordItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@LirothModElements.ModElement.Tag
public class NoPurposeOverlayDisplayOverlayIngameProcedure extends LirothModElements.ModElement {
	public NoPurposeOverlayDisplayOverlayIngameProcedure(LirothModElements instance) {
		super(instance, 612);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key produces the warning; a null value returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LirothMod.LOGGER.warn("Failed to load dependency entity for procedure NoPurposeOverlayDisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The && chain stops at the first item not found, so later inventory scans are skipped;
		// for example, a player without the empty summoner table is rejected after a single scan.
		return ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TrueSummonerTableEmptyBlock.block, 1)) : false)
				&& ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TrueSummonerTableBlock.block, 1)) : false)
				&& ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(GhostlyLirothSoulSwordItem.block, 1)) : false)
				&& ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AnomalyBlockBlock.block, 1)) : false);
	}
}
