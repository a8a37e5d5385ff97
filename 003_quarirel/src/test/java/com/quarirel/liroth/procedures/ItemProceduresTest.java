/*
 * Calls procedures by name through reflection to check how each one handles a missing dependency.
 * A map without the key logs one warning that names the key and the procedure, while the key
 * present with null, or with a real value, ends with no warning. run adds the Procedure suffix to
 * the name, invokes the class's static executeProcedure with the map, and answers what
 * TestMod.warnings captured.
 */
package com.quarirel.liroth.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;
import com.quarirel.liroth.item.Play;

import net.minecraft.entity.player.ServerPlayerEntity;

class ItemProceduresTest {
	@Test
	void aProcedureWithoutItsDependencyWarnsAndStops() throws Exception {
		ServerPlayerEntity player = Play.player();
		// Each of these must warn about "entity" when the map is empty.
		String[] entityProcedures = {"CorruptedLirothSoulSwordMobIsHitWithTool", "CorruptedLirothSoulSwordToolInHandTick", "LirothSoulSwordMobIsHitWithTool",
				"LirothBerryFoodEaten", "SoulGlassBottleFilledWithCorruptionFoodFoodEaten", "LirothLustArmorHelmetTickEvent", "LirothLustArmorBodyTickEvent",
				"LirothLustArmorLeggingsTickEvent", "LirothLustArmorBootsTickEvent", "LirothSorrowArmorHelmetTickEvent", "LirothSorrowArmorBodyTickEvent",
				"LirothSorrowArmorLeggingsTickEvent", "LirothSorrowArmorBootsTickEvent", "LirothGodOnInitialMobSpawn", "LiochantHealthBoostUpdate",
				"LirothArmorAdvancementProcedure"};
		for (String name : entityProcedures) {
			Map<String, Object> dependencies = new HashMap<>();
			assertEquals("Failed to load dependency entity for procedure " + name + "!", run(name, dependencies));
			// A key present but null ends the call without a warning.
			dependencies.put("entity", null);
			assertEquals("", run(name, dependencies));
		}
		for (String name : new String[]{"CorruptedBlazwEntityDies", "LirothGodMobDies"}) {
			Map<String, Object> dependencies = new HashMap<>();
			// x, y and z are given, y as an int, so world is the only key the warning can name.
			dependencies.put("x", 1.0);
			dependencies.put("y", 2);
			dependencies.put("z", 3.0);
			assertEquals("Failed to load dependency world for procedure " + name + "!", run(name, dependencies));
			// With the player's world added, the call completes without a warning.
			dependencies.put("world", player.field_70170_p);
			assertEquals("", run(name, dependencies));
		}
	}

	private static String run(String name, Map<String, Object> dependencies) throws Exception {
		Class<?> procedure = Class.forName("com.quarirel.liroth.procedures." + name + "Procedure");
		return TestMod.warnings(() -> {
			try {
				// The target is null because executeProcedure is static.
				procedure.getMethod("executeProcedure", Map.class).invoke(null, dependencies);
			} catch (ReflectiveOperationException e) {
				// Reflection failures, including an exception the procedure throws, which arrives
				// wrapped, are rethrown unchecked so they leave the lambda and fail the test.
				throw new RuntimeException(e);
			}
		});
	}
}
