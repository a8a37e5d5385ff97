/*
 * Tests armour pieces from the lust, sorrow, liochant and liroth sets on a fresh server player
 * from Play. The first test reads each lust piece's stack values for its own slot. The other tests
 * put a piece on with wear, which uses the held stack as a player would, and then tick the player
 * so the armour's per-tick procedure runs. Warnings captured by TestMod.warnings during a tick
 * must be empty, which shows each procedure was given the entity it needs.
 */
package com.quarirel.liroth.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;

import com.google.common.collect.Multimap;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;

class ArmourItemsTest {
	/**
	 * Ordered feet, legs, chest, head so index i matches the pieces arrays; (i + 1) % 4 picks a
	 * slot the piece is not for, e.g. boots at 0 check legs at 1, and the helmet at 3 wraps to
	 * feet at 0.
	 */
	private static final EquipmentSlotType[] SLOTS = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};

	/** Puts the piece on as a player does, by using it. */
	private static void wear(ServerPlayerEntity player, Item piece) {
		Play.hold(player, piece);
		// The use of the main-hand stack must answer SUCCESS, so a test stops here rather than
		// ticking a player that never put the piece on.
		assertEquals(ActionResultType.SUCCESS, player.func_184586_b(Hand.MAIN_HAND).func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND).func_188397_a());
	}

	@Test
	void eachPieceHasItsMaterialsValuesForItsSlot() {
		// Called only to load the mod before the item fields are read; the player itself is not
		// used.
		Play.player();
		// Boots, leggings, chestplate, helmet: the order of the material's per-slot arrays.
		Item[] pieces = {LirothLustArmorItem.boots, LirothLustArmorItem.legs, LirothLustArmorItem.body, LirothLustArmorItem.helmet};
		// Durability is a per-slot factor times 25, e.g. boots 13 * 25 = 325 and the helmet 11 *
		// 25 = 275.
		int[] durability = {13 * 25, 15 * 25, 16 * 25, 11 * 25}, defence = {3, 6, 7, 3};
		for (int i = 0; i < pieces.length; i++) {
			String at = pieces[i].toString();
			ItemStack stack = new ItemStack(pieces[i]);
			assertEquals(durability[i], stack.func_77958_k(), at);
			Multimap<Attribute, AttributeModifier> worn = stack.func_111283_C(SLOTS[i]);
			// Only the first modifier of each attribute is read: defence runs 3, 6, 7, 3 in slot
			// order, and the second attribute is 1.0 on every piece.
			assertEquals(defence[i], worn.get(Attributes.field_233826_i_).iterator().next().func_111164_d(), at);
			assertEquals(1.0, worn.get(Attributes.field_233827_j_).iterator().next().func_111164_d(), 1e-6, at);
			// A piece gives no modifiers in a slot it is not made for.
			assertTrue(stack.func_111283_C(SLOTS[(i + 1) % SLOTS.length]).isEmpty(), at);
			// A lust gem stack must be accepted as repair material for every piece.
			assertTrue(pieces[i].func_82789_a(stack, new ItemStack(LirothLustGemItem.block)), at);
		}
	}

	@Test
	void wearingALustOrSorrowPieceRunsItsTickProcedureWithTheWearer() {
		Play.player();
		for (Item piece : new Item[]{LirothLustArmorItem.helmet, LirothSorrowArmorItem.helmet}) {
			String at = piece.toString();
			// A new player for each piece, so one piece's tick cannot leave anything that the next
			// piece's check would see.
			ServerPlayerEntity player = Play.player();
			wear(player, piece);
			// Each piece's procedure is given the wearer under "entity", so nothing is missing.
			assertEquals("", TestMod.warnings(() -> Play.tick(player, 1)), at);
			// The collection read from the player after the tick must be empty.
			assertTrue(player.func_70651_bq().isEmpty(), at);
		}
	}

	@Test
	void eachSingleLiochantPieceWornGivesHealthBoostByItsOwnSlot() {
		Play.player();
		for (Item piece : new Item[]{LiochantArmorItem.boots, LiochantArmorItem.legs, LiochantArmorItem.body, LiochantArmorItem.helmet}) {
			String at = piece.toString();
			ServerPlayerEntity player = Play.player();
			wear(player, piece);
			Play.tick(player, 1);
			// Any single piece is enough: one tick leaves the effect with values 20 and 9999 and
			// both flags false.
			EffectInstance boost = player.func_70660_b(Effects.field_180152_w);
			assertEquals(20, boost.func_76458_c(), at);
			assertEquals(9999, boost.func_76459_b(), at);
			assertFalse(boost.func_82720_e() || boost.func_188418_e(), at);
		}
		// Carried but not worn, a piece ticks no armour procedure.
		ServerPlayerEntity carrier = Play.player();
		// The leggings are added to the inventory, not used, so they are carried but never put on.
		carrier.field_71071_by.func_70441_a(new ItemStack(LiochantArmorItem.legs));
		Play.tick(carrier, 1);
		assertNull(carrier.func_70660_b(Effects.field_180152_w));
	}

	@Test
	void carryingTheFourLirothPiecesGrantsTheGemArmourAdvancementOnce() {
		ServerPlayerEntity player = Play.player();
		// Progress is fetched once, before any piece is added, and read again after each tick, so
		// later checks see the same object change.
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("liroth:lirothgemarmoradvancement"));
		AdvancementProgress progress = player.func_192039_O().func_192747_a(advancement);
		// The worn helmet's tick grants the advancement once the other three pieces are carried too.
		wear(player, LirothArmorItem.helmet);
		// Each round ticks first and adds a piece after, so each tick sees one piece fewer: helmet
		// alone, then helmet and body, then three pieces, all short of the set.
		for (Item piece : new Item[]{LirothArmorItem.body, LirothArmorItem.legs, LirothArmorItem.boots}) {
			Play.tick(player, 1);
			assertFalse(progress.func_192105_a(), "fewer than four pieces are not enough");
			player.field_71071_by.func_70441_a(new ItemStack(piece));
		}
		Play.tick(player, 1);
		assertTrue(progress.func_192105_a());
		// Once complete, no criterion is left to iterate.
		assertFalse(progress.func_192107_d().iterator().hasNext());
		// Once done, later ticks leave it done.
		Play.tick(player, 2);
		assertTrue(progress.func_192105_a());
	}
}
