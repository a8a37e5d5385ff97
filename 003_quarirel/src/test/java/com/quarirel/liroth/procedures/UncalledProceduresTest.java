package com.quarirel.liroth.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.junit.jupiter.api.Test;

import com.quarirel.liroth.LirothMod;
import com.quarirel.liroth.TestMod;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

class UncalledProceduresTest {
	@Test
	void serverSpawnTellsEveryPlayerTheFirstLineAndClientSpawnTellsNone() {
		TestMod.load();
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		ServerWorld serverWorld = new ServerWorld(World.field_234918_g_);
		List<ServerPlayerEntity> online = server.func_184103_al().func_181057_v();
		ServerPlayerEntity alex = new ServerPlayerEntity(server, serverWorld), steve = new ServerPlayerEntity(server, serverWorld);
		online.add(alex);
		online.add(steve);
		try {
			ItemEntity spawned = new ItemEntity(serverWorld, 0, 64, 0, ItemStack.field_190927_a);
			spawn(spawned, serverWorld);
			for (ServerPlayerEntity player : List.of(alex, steve)) {
				assertEquals(1, player.receivedChat.size());
				assertEquals("1/3 : Apparition: \"And so another soul finds themselves lost...\"", player.receivedChat.get(0).getString());
			}
			// Timer is set to 20 and then raised by one, so it never reads 0 and the later lines stay unsaid.
			assertEquals(21, spawned.getPersistentData().func_74769_h("Timer"));

			ClientWorld clientWorld = new ClientWorld(World.field_234918_g_);
			ItemEntity seen = new ItemEntity(clientWorld, 0, 64, 0, ItemStack.field_190927_a);
			spawn(seen, clientWorld);
			assertEquals(1, alex.receivedChat.size());
			assertEquals(21, seen.getPersistentData().func_74769_h("Timer"));
		} finally {
			online.remove(alex);
			online.remove(steve);
		}
	}

	@Test
	void spawnWithoutWorldWarnsOnlyWhenTheKeyIsAbsentAndChangesNothing() {
		TestMod.load();
		ItemEntity spawned = new ItemEntity(new ServerWorld(World.field_234918_g_), 0, 64, 0, ItemStack.field_190927_a);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", spawned);
		dependencies.put("world", null);
		assertEquals("", warnings(() -> GhostlyLirothSoulSwordOnInitialEntitySpawnProcedure.executeProcedure(dependencies)));
		dependencies.remove("world");
		assertEquals("Failed to load dependency world for procedure GhostlyLirothSoulSwordOnInitialEntitySpawn!",
				warnings(() -> GhostlyLirothSoulSwordOnInitialEntitySpawnProcedure.executeProcedure(dependencies)));
		assertTrue(spawned.getPersistentData().func_82582_d());
	}

	/** Runs the job and answers the warnings it logged through the mod's logger, one per line. */
	static String warnings(Runnable job) {
		SimpleLogger logger = (SimpleLogger) LirothMod.LOGGER;
		Level level = logger.getLevel();
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		logger.setLevel(Level.WARN);
		logger.setStream(new PrintStream(log, true));
		try {
			job.run();
		} finally {
			logger.setStream(System.err);
			logger.setLevel(level);
		}
		// The host's simple logger writes "WARN <logger> <message>".
		return log.toString().lines().filter(line -> line.startsWith("WARN ")).map(line -> line.split(" ", 3)[2]).reduce((a, b) -> a + "\n" + b).orElse("");
	}

	private static void spawn(ItemEntity entity, World world) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("world", world);
		GhostlyLirothSoulSwordOnInitialEntitySpawnProcedure.executeProcedure(dependencies);
	}
}
