/*
 * Tests the blaster and the projectile form of the corrupted blade by drawing and releasing them
 * from a player at a fixed place and angle. fire answers the newest entity in the player's world
 * as an arrow, or null when the world has none. The server test checks the shot's speed,
 * direction, damage, flags, owner, pickup rule, the item's wear and the sound, then moves the
 * arrow one tick into a mob placed ahead of it. The other two tests check that a shot driven into
 * stone below disappears, and that in a client world nothing is fired, worn or heard.
 */
package com.quarirel.liroth.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import com.quarirel.liroth.entity.CorruptedBlazwEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

class RangedItemsTest {
	/** Draws and releases the item held by a player at (0.5, 64, 0.5) looking along yaw 30, pitch -20; answers what it shot. */
	private static AbstractArrowEntity fire(ServerPlayerEntity player, Item item) {
		// Position and angles are set before holding, so every shot starts from the same look
		// vector.
		player.func_70107_b(0.5, 64, 0.5);
		player.field_70177_z = 30;
		player.field_70125_A = -20;
		ItemStack stack = Play.hold(player, item);
		stack.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		// The release comes after ten ticks of use.
		Play.tick(player, 10);
		player.func_184597_cx();
		List<Entity> shot = player.field_70170_p.getEntities();
		// The last entity listed is taken as the shot; anything other than an arrow there fails
		// the cast.
		return shot.isEmpty() ? null : (AbstractArrowEntity) shot.get(shot.size() - 1);
	}

	@Test
	void releasingOnTheServerFiresAlongTheLookWithDamageKnockbackAndCriticalFlag() {
		Play.player();
		// item, speed, damage, knockback, sound, lowest and highest pitch
		Object[][] rows = {{LirothBlasterItem.block, 6.0, 0.5, 0, "liroth:lirothblastersoundplus", 1 / 1.5f + 1.5f, 2.5f},
				{CorruptedLirothianBladeProjectileItem.block, 4.0, 10.0, 1, "liroth:entity.anomaly.ambient", 1 / 1.5f + 1f, 2f}};
		for (Object[] row : rows) {
			Item item = (Item) row[0];
			String at = item.toString();
			ServerPlayerEntity player = Play.player();
			AbstractArrowEntity arrow = fire(player, item);
			Vector3d look = player.func_70040_Z(), motion = arrow.func_213322_ci();
			// Speed is the length of the motion vector: 6.0 for the blaster and 4.0 for the blade.
			assertEquals((double) row[1], motion.func_72433_c(), 1e-6, at);
			// The dot product of motion and look, divided by the speed, is 1 only if the look has
			// length 1 and points the same way, so the shot flies straight along the look.
			assertEquals(1, (motion.field_72450_a * look.field_72450_a + motion.field_72448_b * look.field_72448_b + motion.field_72449_c * look.field_72449_c) / (double) row[1], 1e-6, at);
			assertEquals((double) row[2], arrow.func_70242_d(), at);
			assertTrue(arrow.func_70241_g(), at);
			assertSame(player, arrow.func_234616_v_(), at);
			assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, arrow.field_70251_a, at);
			// One shot wears the held item by exactly 1.
			assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i(), at);
			// Only the first sound played in the world is checked.
			World.PlayedSound sound = player.field_70170_p.playedSounds().get(0);
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation((String) row[4])), sound.sound, at);
			assertEquals(SoundCategory.PLAYERS, sound.category, at);
			assertTrue(sound.pitch > (float) row[5] && sound.pitch <= (float) row[6], at);

			// A mob two blocks ahead is hit: pushed by the knockback, and left with no arrow stuck in it.
			LivingEntity mob = (LivingEntity) CorruptedBlazwEntity.entity.func_200721_a(player.field_70170_p);
			// The point is two blocks from the arrow along the horizontal part of the look, with y
			// dropped and the vector normalised.
			Vector3d ahead = arrow.func_213303_ch().func_178787_e(new Vector3d(look.field_72450_a, 0, look.field_72449_c).func_72432_b().func_186678_a(2));
			mob.func_70107_b(ahead.field_72450_a, ahead.field_72448_b - 1, ahead.field_72449_c);
			player.field_70170_p.func_217376_c(mob);
			// A single arrow tick must reach the mob: its health drops and the arrow is gone.
			arrow.func_70071_h_();
			assertTrue(mob.func_110143_aJ() < mob.func_110138_aP(), at);
			assertFalse(arrow.func_70089_S(), at);
			// The mob should move sideways only when the row's knockback is above 0: the blade (1)
			// pushes it and the blaster (0) does not.
			assertEquals((int) row[3] > 0, Math.hypot(mob.func_213322_ci().field_72450_a, mob.func_213322_ci().field_72449_c) > 0, at);
			assertEquals(0, mob.func_85035_bI(), at);
		}
	}

	@Test
	void aShotThatLandsInABlockRemovesItself() {
		Play.player();
		for (Item item : new Item[]{LirothBlasterItem.block, CorruptedLirothianBladeProjectileItem.block}) {
			String at = item.toString();
			ServerPlayerEntity player = Play.player();
			// Stone at y 60 lies below the player placed at y 64 by fire.
			player.field_70170_p.func_175656_a(new BlockPos(0, 60, 0), Blocks.field_150348_b.func_176223_P());
			AbstractArrowEntity arrow = fire(player, item);
			// The motion is replaced with a straight drop of 6, so one tick drives the arrow down
			// into the stone.
			arrow.func_213317_d(new Vector3d(0, -6, 0));
			arrow.func_70071_h_();
			assertFalse(arrow.func_70089_S(), at);
		}
	}

	@Test
	void releasingOnTheClientFiresNothing() {
		Play.player();
		for (Item item : new Item[]{LirothBlasterItem.block, CorruptedLirothianBladeProjectileItem.block}) {
			String at = item.toString();
			ServerPlayerEntity player = Play.player();
			// The world is swapped after the player is built, so the same server player now acts
			// in a client world.
			player.field_70170_p = new ClientWorld(World.field_234918_g_);
			assertNull(fire(player, item), at);
			// With nothing fired, the held item has no wear and no sound is recorded.
			assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i(), at);
			assertTrue(player.field_70170_p.playedSounds().isEmpty(), at);
		}
	}
}
