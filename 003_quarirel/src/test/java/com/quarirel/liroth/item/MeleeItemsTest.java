/*
 * Tests tier-based tools and swords and the mod's custom melee items: durability, enchantability,
 * main-hand attack modifiers, mining speed, wear per hit and per block broken, and the soul
 * swords' hit procedures and glint. harvestedBy builds a throwaway block state that asks for a
 * given tool type, so mining speed and harvest level can be read against it. modifier checks that
 * an attribute has exactly one additive main-hand modifier and then answers its amount. Rows of
 * Object arrays drive the first two tests, and each row's item name is passed as the message of
 * every assertion.
 */
package com.quarirel.liroth.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.google.common.collect.Multimap;
import com.quarirel.liroth.TestMod;
import com.quarirel.liroth.entity.CorruptedBlazwEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.ToolType;

class MeleeItemsTest {
	private static BlockState harvestedBy(ToolType tool) {
		// A new unregistered block on each call, of material field_151576_e, marked as harvested
		// by the given tool; only its default state is used.
		return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(2f, 6f).harvestTool(tool)).func_176223_P();
	}

	private static double modifier(Item item, Attribute attribute) {
		Multimap<Attribute, AttributeModifier> modifiers = new ItemStack(item).func_111283_C(EquipmentSlotType.MAINHAND);
		// The attribute must have exactly one modifier, so the single value read below cannot be
		// ambiguous.
		assertEquals(1, modifiers.get(attribute).size(), item + " " + attribute.func_233754_c_());
		AttributeModifier modifier = modifiers.get(attribute).iterator().next();
		assertEquals(AttributeModifier.Operation.ADDITION, modifier.func_220375_c());
		return modifier.func_111164_d();
	}

	@Test
	void toolsAndSwordsCarryTheirTierAndAttackModifiers() {
		Play.player();
		// item, uses, mining speed (tools), damage and speed modifiers, tool type, harvest level, enchantability, repair item
		Object[][] rows = {
				{LirothPickaxeItem.block, 1000, 8f, 1 + 7.0, -2.8, ToolType.PICKAXE, 8, 6, LirothGemFoodItem.block},
				{QuantumDiamonSwordItem.block, 1741, null, 3 + 6.0, -3.0, null, -1, 56, null}};
		for (Object[] row : rows) {
			Item item = (Item) row[0];
			String at = item.toString();
			ItemStack stack = new ItemStack(item);
			assertEquals(row[1], stack.func_77958_k(), at);
			ToolType tool = (ToolType) row[5];
			// Rows with no tool type skip the mining checks, so the sword's null speed and -1
			// harvest level are never read.
			if (tool != null) {
				assertEquals(row[2], stack.func_150997_a(harvestedBy(tool)), at);
				// A block that asks for an axe is mined at 1f, the same speed the custom items
				// show on stone below.
				assertEquals(1f, stack.func_150997_a(harvestedBy(ToolType.AXE)), at);
				assertEquals(row[6], item.getHarvestLevel(stack, tool, null, harvestedBy(tool)), at);
			}
			assertEquals((double) row[3], modifier(item, Attributes.field_233823_f_), 1e-6, at);
			assertEquals((double) row[4], modifier(item, Attributes.field_233825_h_), 1e-6, at);
			// No modifiers are given in the off hand.
			assertTrue(stack.func_111283_C(EquipmentSlotType.OFFHAND).isEmpty(), at);
			assertEquals(row[7], item.func_77619_b(), at);
			Item repair = (Item) row[8];
			// With no repair item in the row the gem food must be rejected; with one, that item
			// must be accepted, so both branches test a real stack.
			assertEquals(repair != null, item.func_82789_a(stack, new ItemStack(repair == null ? LirothGemFoodItem.block : repair)), at);
		}
	}

	@Test
	void customMeleeItemsWearTwoPerHitOneOnBlocksAndReportMainHandModifiers() {
		// The second player serves only as the target each hit strikes.
		ServerPlayerEntity player = Play.player(), mob = Play.player();
		BlockState stone = harvestedBy(ToolType.PICKAXE);
		// item, durability, enchantability, attack damage modifier, attack speed modifier
		Object[][] rows = {
				{LirothLustSwordItem.block, 1000, 2, 7.0, -1.2}, {LirothSickleItem.block, 1000, 6, 3.0, -0.8},
				{CorruptedLirothianBladeItem.block, 7500, 69, 16.0, -2.4}, {CorruptedNobilityBladeItem.block, 1000, 2, 10.0, -1.2},
				{CorruptedSorrowSwordItem.block, 1000, 2, 12.0, -2.4}, {LirothSorrowSwordItem.block, 1000, 2, 8.0, -2.4},
				{LirothianBladeItem.block, 5000, 0, 14.0, -2.4}};
		for (Object[] row : rows) {
			Item item = (Item) row[0];
			String at = item.toString();
			ItemStack stack = Play.hold(player, item);
			assertEquals(row[1], stack.func_77958_k(), at);
			assertEquals(row[2], item.func_77619_b(), at);
			assertEquals((double) row[3], modifier(item, Attributes.field_233823_f_), 1e-6, at);
			assertEquals((double) row[4], modifier(item, Attributes.field_233825_h_), 1e-6, at);
			// None of these items mines the pickaxe block faster than 1f.
			assertEquals(1f, stack.func_150997_a(stone), at);
			// A hit adds 2 damage and breaking a block adds 1 more, so damage goes 0, 2, 3.
			stack.func_77961_a(mob, player);
			assertEquals(2, stack.func_77952_i(), at);
			stack.func_179548_a(player.field_70170_p, stone, new BlockPos(0, 64, 0), player);
			assertEquals(3, stack.func_77952_i(), at);
			// The last use breaks the item: the stack is used up.
			stack.func_196085_b((int) row[1] - 2);
			stack.func_77961_a(mob, player);
			assertTrue(stack.func_190926_b(), at);
		}
	}

	@Test
	void soulSwordsRunTheirHitProcedureWithTheStruckMobAndShowTheGlint() {
		ServerPlayerEntity player = Play.player();
		// A real living mob is created in the player's world so the hit procedures have a target;
		// it is not added to the world.
		LivingEntity mob = (LivingEntity) CorruptedBlazwEntity.entity.func_200721_a(player.field_70170_p);
		for (Item sword : new Item[]{LirothSoulSwordItem.block, GhostlyLirothSoulSwordItem.block, CorruptedLirothSoulSwordItem.block}) {
			ItemStack stack = Play.hold(player, sword);
			// The procedure gets the struck mob under "entity", so it logs no missing dependency.
			assertEquals("", TestMod.warnings(() -> stack.func_77961_a(mob, player)));
			// The corrupted soul sword is the only one of the three without the glint.
			assertEquals(sword != CorruptedLirothSoulSwordItem.block, stack.func_77962_s(), sword.toString());
		}
		// The corrupted sword held in the selected slot runs its in-hand procedure with the holder each tick.
		assertEquals("", TestMod.warnings(() -> Play.tick(player, 2)));
		// The plain liroth sword has no glint either.
		assertFalse(new ItemStack(LirothSwordItem.block).func_77962_s());
	}
}
