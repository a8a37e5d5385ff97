/*
 * Tests the mod's foods and its shield by using them from a player's main hand and ticking until
 * the use ends. Each food row is eaten from a known hunger state so the gains can be worked out,
 * and warnings captured on the last tick show that the eaten procedures got their entity. A second
 * test checks which foods can be used at full hunger, and the last checks the shield's durability
 * and how long it stays raised.
 */
package com.quarirel.liroth.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;

class FoodAndShieldTest {
	/**
	 * Uses the main-hand stack as a player would and answers only the result type, which these
	 * tests compare with CONSUME or FAIL.
	 */
	private static ActionResultType use(ServerPlayerEntity player) {
		return player.func_184586_b(Hand.MAIN_HAND).func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND).func_188397_a();
	}

	@Test
	void eatingGivesTheFoodsHungerAndSaturationAndRunsTheEatenProcedures() {
		Play.player();
		// food, hunger, saturation modifier, use duration, how it is taken
		Object[][] foods = {
				{LirothBerryItem.block, 9, 0.3f, 32, UseAction.EAT}, {LirothGemFoodItem.block, 7, 0.3f, 64, UseAction.EAT},
				{LirothSorrowGemItem.block, 7, 0.3f, 32, UseAction.EAT}, {LirothLustGemItem.block, 4, 0.3f, 32, UseAction.EAT},
				{SoulGlassBottleFilledWithCorruptionFoodItem.block, 0, 0f, 32, UseAction.DRINK}};
		for (Object[] food : foods) {
			Item item = (Item) food[0];
			String at = item.toString();
			ServerPlayerEntity player = Play.player();
			FoodStats stats = player.func_71024_bL();
			// Set to 2 and 0 so the checks after eating start from a known base.
			stats.func_75114_a(2);
			stats.func_75119_b(0);
			ItemStack stack = Play.hold(player, item);
			// Two in the stack, so one is still in the hand after eating, as the last check
			// expects.
			stack.func_190920_e(2);
			assertEquals(food[4], stack.func_77975_n(), at);
			assertEquals(ActionResultType.CONSUME, use(player), at);
			// One tick short of the use duration leaves the player still using the item; the final
			// tick, e.g. the 32nd for the berry, finishes it.
			Play.tick(player, (int) food[3] - 1);
			assertTrue(player.func_184587_cr(), at);
			// The berry and the bottle run their eaten procedure with the eater: no dependency is missing.
			assertEquals("", TestMod.warnings(() -> Play.tick(player, 1)), at);
			assertFalse(player.func_184587_cr(), at);
			int hunger = (int) food[1];
			assertEquals(2 + hunger, stats.func_75116_a(), at);
			// Saturation gain is hunger times the modifier times 2, e.g. the berry gives 9 * 0.3 *
			// 2 = 5.4 and the bottle gives 0.
			assertEquals(hunger * (float) food[2] * 2, stats.func_75115_e(), 1e-5, at);
			assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E(), at);
		}
	}

	@Test
	void onlyTheAlwaysEdibleFoodsCanBeEatenAtFullHunger() {
		ServerPlayerEntity player = Play.player();
		for (Item item : new Item[]{LirothBerryItem.block, LirothSorrowGemItem.block, LirothLustGemItem.block, SoulGlassBottleFilledWithCorruptionFoodItem.block}) {
			String at = item.toString();
			player.func_184602_cy();
			Play.hold(player, item);
			assertEquals(ActionResultType.CONSUME, use(player), at);
		}
		player.func_184602_cy();
		Play.hold(player, LirothGemFoodItem.block);
		// The gem food is the one row missing from the loop: with full hunger its use fails and no
		// use starts.
		assertEquals(ActionResultType.FAIL, use(player));
		assertFalse(player.func_184587_cr());
	}

	@Test
	void theShieldIsRaisedForItsOwnUseDuration() {
		ServerPlayerEntity player = Play.player();
		ItemStack shield = Play.hold(player, LirothShieldItem.block);
		// The shield's durability is 1000.
		assertEquals(1000, shield.func_77958_k());
		assertEquals(ActionResultType.CONSUME, use(player));
		Play.tick(player, 5);
		assertTrue(player.func_184585_cz());
		// After five ticks the remaining count reads 144000 - 5, so the shield's use lasts 144000
		// ticks.
		assertEquals(144000 - 5, player.func_184605_cv());
	}
}
