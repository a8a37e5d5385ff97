/*
 * Registers a mod element whose static executeProcedure checks a dependency map for x, y, z and
 * world, stopping at the first null value.
 */
package com.quarirel.liroth.procedures;

import com.quarirel.liroth.LirothMod;
import com.quarirel.liroth.LirothModElements;

import java.util.Map;

@LirothModElements.ModElement.Tag
public class LirothGodMobDiesProcedure extends LirothModElements.ModElement {
	public LirothGodMobDiesProcedure(LirothModElements instance) {
		super(instance, 457);
	}

	/**
	 * This procedure has no effect: it only runs its dependency checks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in order, so at most one warning is logged per call. For example, a map
		// with x and y but no z warns about z, and world is never checked. A present key with a
		// null value is not logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LirothMod.LOGGER.warn("Failed to load dependency x for procedure LirothGodMobDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LirothMod.LOGGER.warn("Failed to load dependency y for procedure LirothGodMobDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LirothMod.LOGGER.warn("Failed to load dependency z for procedure LirothGodMobDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LirothMod.LOGGER.warn("Failed to load dependency world for procedure LirothGodMobDies!");
			return;
		}
	}
}
