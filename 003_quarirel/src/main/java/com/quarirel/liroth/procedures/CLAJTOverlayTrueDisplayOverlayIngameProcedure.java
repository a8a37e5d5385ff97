/*
 * Overlay condition that returns true only when the dependency entity is a player with at least
 * one FASCLAJTItem.block anywhere in its inventory. A missing or null entity, or any non-player
 * entity, yields false.
 */
package com.quarirel.liroth.procedures;

import com.quarirel.liroth.LirothMod;
import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.FASCLAJTItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@LirothModElements.ModElement.Tag
public class CLAJTOverlayTrueDisplayOverlayIngameProcedure extends LirothModElements.ModElement {
	public CLAJTOverlayTrueDisplayOverlayIngameProcedure(LirothModElements instance) {
		super(instance, 611);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key is logged; an explicit null value returns false quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LirothMod.LOGGER.warn("Failed to load dependency entity for procedure CLAJTOverlayTrueDisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return (entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FASCLAJTItem.block, 1)) : false;
	}
}
