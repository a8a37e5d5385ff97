/*
 * Registers a mod element whose static executeProcedure checks its dependency map for an entity
 * and then returns.
 */
package com.quarirel.liroth.procedures;

import com.quarirel.liroth.LirothMod;
import com.quarirel.liroth.LirothModElements;

import java.util.Map;

@LirothModElements.ModElement.Tag
public class LirothLustArmorBodyTickEventProcedure extends LirothModElements.ModElement {
	public LirothLustArmorBodyTickEventProcedure(LirothModElements instance) {
		super(instance, 447);
	}

	/**
	 * This procedure has no effect: it only runs its dependency check.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, whereas a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LirothMod.LOGGER.warn("Failed to load dependency entity for procedure LirothLustArmorBodyTickEvent!");
			return;
		}
	}
}
