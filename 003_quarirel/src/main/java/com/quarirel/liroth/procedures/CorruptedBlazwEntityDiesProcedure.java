/*
 * Registers a mod element whose static executeProcedure checks a dependency map for x, y, z and
 * world, in that order. It returns at the first key whose value is null.
 */
package com.quarirel.liroth.procedures;

import com.quarirel.liroth.LirothMod;
import com.quarirel.liroth.LirothModElements;

import java.util.Map;

@LirothModElements.ModElement.Tag
public class CorruptedBlazwEntityDiesProcedure extends LirothModElements.ModElement {
	public CorruptedBlazwEntityDiesProcedure(LirothModElements instance) {
		super(instance, 456);
	}

	/**
	 * This procedure has no effect: it only runs its dependency checks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns with no warning; only an absent key is
		// logged. Because every check returns, a map holding only world logs the warning for x and
		// nothing more.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LirothMod.LOGGER.warn("Failed to load dependency x for procedure CorruptedBlazwEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LirothMod.LOGGER.warn("Failed to load dependency y for procedure CorruptedBlazwEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LirothMod.LOGGER.warn("Failed to load dependency z for procedure CorruptedBlazwEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LirothMod.LOGGER.warn("Failed to load dependency world for procedure CorruptedBlazwEntityDies!");
			return;
		}
	}
}
