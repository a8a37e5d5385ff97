/*
 * Calls procedures directly with hand-built dependency maps and checks their effects on players,
 * stacks, inventories and entity data. A ghostly-sword spawn procedure runs on item entities in a
 * server world and a client world while two players sit in the server's online list. Blade and
 * igniter swap procedures trade the main-hand item for its other form, overlay procedures answer
 * whether the inventory holds the items they check, and an armour procedure must run without
 * throwing. The helpers player, with, count and spawn build a fresh player, a map holding only
 * "entity", a count of one item across the inventory, and a spawn call given entity and world.
 */
package com.quarirel.liroth.procedures;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;
import com.quarirel.liroth.block.AnomalyBlockBlock;
import com.quarirel.liroth.block.TrueSummonerTableBlock;
import com.quarirel.liroth.block.TrueSummonerTableEmptyBlock;
import com.quarirel.liroth.item.CorruptedLirothianBladeItem;
import com.quarirel.liroth.item.CorruptedLirothianBladeProjectileItem;
import com.quarirel.liroth.item.DevastatedPlainsItem;
import com.quarirel.liroth.item.FASCLAJTItem;
import com.quarirel.liroth.item.GhostlyLirothSoulSwordItem;
import com.quarirel.liroth.item.LiochantArmorItem;
import com.quarirel.liroth.item.LirothGemFoodItem;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class UncalledProceduresTest {
	@Test
	void serverSpawnTellsEveryPlayerTheFirstLineAndClientSpawnTellsNone() {
		TestMod.load();
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		ServerWorld serverWorld = new ServerWorld(World.field_234918_g_);
		// This is the server's own online list, so the two added players must be removed in the
		// finally block or they would stay for later tests.
		List<ServerPlayerEntity> online = server.func_184103_al().func_181057_v();
		ServerPlayerEntity alex = new ServerPlayerEntity(server, serverWorld), steve = new ServerPlayerEntity(server, serverWorld);
		online.add(alex);
		online.add(steve);
		try {
			// The entity carries an empty stack; only its spawn handling is under test.
			ItemEntity spawned = new ItemEntity(serverWorld, 0, 64, 0, ItemStack.field_190927_a);
			spawn(spawned, serverWorld);
			for (ServerPlayerEntity player : List.of(alex, steve)) {
				// Each player gets exactly one message, the first of three lines.
				assertEquals(1, player.receivedChat.size());
				assertEquals("1/3 : Apparition: \"And so another soul finds themselves lost...\"", player.receivedChat.get(0).getString());
			}
			// Timer is set to 20 and then raised by one, so it never reads 0 and the later lines stay unsaid.
			assertEquals(21, spawned.getPersistentData().func_74769_h("Timer"));

			// The same spawn in a client world sends no chat but still leaves Timer at 21.
			ClientWorld clientWorld = new ClientWorld(World.field_234918_g_);
			ItemEntity seen = new ItemEntity(clientWorld, 0, 64, 0, ItemStack.field_190927_a);
			spawn(seen, clientWorld);
			// Still the one message from the server spawn; the client spawn added none.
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
		// A fresh server world holds the entity; no player takes part in this test.
		ItemEntity spawned = new ItemEntity(new ServerWorld(World.field_234918_g_), 0, 64, 0, ItemStack.field_190927_a);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", spawned);
		// A world key mapped to null ends the call without a warning.
		dependencies.put("world", null);
		assertEquals("", TestMod.warnings(() -> GhostlyLirothSoulSwordOnInitialEntitySpawnProcedure.executeProcedure(dependencies)));
		dependencies.remove("world");
		assertEquals("Failed to load dependency world for procedure GhostlyLirothSoulSwordOnInitialEntitySpawn!",
				TestMod.warnings(() -> GhostlyLirothSoulSwordOnInitialEntitySpawnProcedure.executeProcedure(dependencies)));
		// Neither call wrote anything to the entity's persistent data.
		assertTrue(spawned.getPersistentData().func_82582_d());
	}

	private static ServerPlayerEntity player() {
		// Loads the mod first, so a test may call this before any item field is read.
		TestMod.load();
		return new ServerPlayerEntity(ServerLifecycleHooks.getCurrentServer(), new ServerWorld(World.field_234918_g_));
	}

	private static HashMap<String, Object> with(Entity entity) {
		// A HashMap is answered so tests can add keys such as "itemstack" afterwards.
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		return dependencies;
	}

	private static int count(PlayerEntity player, Item item) {
		int count = 0;
		// Walks every slot index the inventory reports and adds up the count of each stack holding
		// the item, so stacks split across slots are summed.
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			if (player.field_71071_by.func_70301_a(i).func_77973_b() == item)
				count += player.field_71071_by.func_70301_a(i).func_190916_E();
		return count;
	}

	@Test
	void bladeSwapsTradeTheHeldFormForTheOtherAndTheFirstRecordsDamage() {
		ServerPlayerEntity player = player();
		ItemStack blade = new ItemStack(CorruptedLirothianBladeItem.block, 1);
		// Damage 5 gives a known value to follow through the swap.
		blade.func_196085_b(5);
		player.func_184201_a(EquipmentSlotType.MAINHAND, blade);
		HashMap<String, Object> dependencies = with(player);
		dependencies.put("itemstack", blade);
		// The blade stack gets its damage recorded under "clbd", keeps its own damage of 5, and
		// leaves the inventory.
		CLBSwapOnKeyPressedProcedure.executeProcedure(dependencies);
		assertEquals(5, blade.func_196082_o().func_74769_h("clbd"));
		assertEquals(5, blade.func_77952_i());
		assertEquals(0, count(player, CorruptedLirothianBladeItem.block));
		// The freed hand slot takes the other form, which keeps the recorded damage.
		assertSame(CorruptedLirothianBladeProjectileItem.block, player.func_184614_ca().func_77973_b());
		assertEquals(5, player.func_184614_ca().func_77952_i());

		// The reverse swap is given only the entity, no "itemstack".
		WCLBSwapOnKeyPressProcedure.executeProcedure(with(player));
		assertSame(CorruptedLirothianBladeItem.block, player.func_184614_ca().func_77973_b());
		assertEquals(0, count(player, CorruptedLirothianBladeProjectileItem.block));
		// Exactly one blade after the round trip, so neither swap duplicates an item.
		assertEquals(1, count(player, CorruptedLirothianBladeItem.block));
	}

	@Test
	void bladeSwapsChangeNothingWhenTheHandHoldsNeitherForm() {
		ServerPlayerEntity player = player();
		// A blade in slot 5 is carried but not held; the swaps must leave it alone.
		player.field_71071_by.field_70462_a.set(5, new ItemStack(CorruptedLirothianBladeItem.block, 1));
		ItemStack gem = new ItemStack(LirothGemFoodItem.block, 3);
		player.func_184201_a(EquipmentSlotType.MAINHAND, gem);
		HashMap<String, Object> dependencies = with(player);
		dependencies.put("itemstack", gem);
		CLBSwapOnKeyPressedProcedure.executeProcedure(dependencies);
		WCLBSwapOnKeyPressProcedure.executeProcedure(with(player));
		// The gem gets no tag and keeps its count of 3.
		assertNull(gem.func_77978_p());
		assertEquals(3, gem.func_190916_E());
		assertEquals(1, count(player, CorruptedLirothianBladeItem.block));
		assertEquals(0, count(player, CorruptedLirothianBladeProjectileItem.block));
	}

	@Test
	void igniterSwapTurnsTheHeldIgniterIntoTheOtherAndBack() {
		ServerPlayerEntity player = player();
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(DevastatedPlainsItem.block, 1));
		// Each call turns the held igniter into the other one, so two calls bring it back.
		PortalIgnitor2FlintSteelProcedure.executeProcedure(with(player));
		assertSame(FASCLAJTItem.block, player.func_184614_ca().func_77973_b());
		assertEquals(0, count(player, DevastatedPlainsItem.block));
		PortalIgnitor2FlintSteelProcedure.executeProcedure(with(player));
		assertSame(DevastatedPlainsItem.block, player.func_184614_ca().func_77973_b());
		assertEquals(0, count(player, FASCLAJTItem.block));

		// Carried but not held, the igniter stays as it is.
		player.field_71071_by.field_70461_c = 1;
		PortalIgnitor2FlintSteelProcedure.executeProcedure(with(player));
		assertEquals(1, count(player, DevastatedPlainsItem.block));
		assertEquals(0, count(player, FASCLAJTItem.block));
	}

	@Test
	void overlaysShowExactlyWhenTheInventoryHoldsWhatTheyCheck() {
		ServerPlayerEntity player = player();
		assertFalse(CLAJTOverlayDisplayOverlayIngameProcedure.executeProcedure(with(player)));
		assertFalse(CLAJTOverlayTrueDisplayOverlayIngameProcedure.executeProcedure(with(player)));
		// Slot 20 is outside the hotbar, so the check covers the whole inventory, not only what is
		// in hand.
		player.field_71071_by.field_70462_a.set(20, new ItemStack(DevastatedPlainsItem.block, 1));
		assertTrue(CLAJTOverlayDisplayOverlayIngameProcedure.executeProcedure(with(player)));
		assertFalse(CLAJTOverlayTrueDisplayOverlayIngameProcedure.executeProcedure(with(player)));
		// Replacing the item in the same slot switches which overlay shows; here the two never
		// show together.
		player.field_71071_by.field_70462_a.set(20, new ItemStack(FASCLAJTItem.block, 1));
		assertFalse(CLAJTOverlayDisplayOverlayIngameProcedure.executeProcedure(with(player)));
		assertTrue(CLAJTOverlayTrueDisplayOverlayIngameProcedure.executeProcedure(with(player)));
		// Something that is not a player has no inventory to show.
		ItemEntity lying = new ItemEntity(player.field_70170_p, 0, 64, 0, new ItemStack(FASCLAJTItem.block, 1));
		assertFalse(CLAJTOverlayTrueDisplayOverlayIngameProcedure.executeProcedure(with(lying)));

		// All four items must be carried: each round leaves one out and expects the overlay
		// hidden, then adds it and expects it shown; slots 9 + i, i.e. 9 to 12, keep them apart.
		IItemProvider[] all = {TrueSummonerTableEmptyBlock.block, TrueSummonerTableBlock.block, GhostlyLirothSoulSwordItem.block, AnomalyBlockBlock.block};
		for (int left = 0; left < all.length; left++) {
			ServerPlayerEntity carrier = player();
			for (int i = 0; i < all.length; i++)
				if (i != left)
					carrier.field_71071_by.field_70462_a.set(9 + i, new ItemStack(all[i], 1));
			assertFalse(NoPurposeOverlayDisplayOverlayIngameProcedure.executeProcedure(with(carrier)), "without " + all[left]);
			carrier.field_71071_by.field_70462_a.set(9 + left, new ItemStack(all[left], 1));
			assertTrue(NoPurposeOverlayDisplayOverlayIngameProcedure.executeProcedure(with(carrier)));
		}
	}

	@Test
	void janArmourLooksUpItsAdvancementOnlyWithAllFourPiecesAndFindsNoneWithoutFailing() {
		ServerPlayerEntity player = player();
		Item[] pieces = {LiochantArmorItem.helmet, LiochantArmorItem.body, LiochantArmorItem.legs, LiochantArmorItem.boots};
		// Only three of the four pieces at first, in slots 0 to 2.
		for (int i = 0; i < 3; i++)
			player.field_71071_by.field_70462_a.set(i, new ItemStack(pieces[i], 1));
		// With three pieces the procedure must still run without throwing.
		assertDoesNotThrow(() -> AchievmentTriggerArmorJanProcedure.executeProcedure(with(player)));
		// Carried, not worn: the fourth piece completes the set.
		player.field_71071_by.field_70462_a.set(30, new ItemStack(pieces[3], 1));
		// "none" names no advancement, so there is nothing to grant.
		assertDoesNotThrow(() -> AchievmentTriggerArmorJanProcedure.executeProcedure(with(player)));
	}

	private static void spawn(ItemEntity entity, World world) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("world", world);
		// The spawn procedure is given both keys it reads, entity and world.
		GhostlyLirothSoulSwordOnInitialEntitySpawnProcedure.executeProcedure(dependencies);
	}
}
