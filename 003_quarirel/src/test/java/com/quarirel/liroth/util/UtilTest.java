/*
 * Tests two helpers. One is a ContainerUtil subclass that names index ranges. The other is
 * LirothItemStackHelper, which writes a stack into a compound tag under a key and reads it back.
 * The stack tests call TestMod.load first so that the mod's items exist before any stack is built.
 */
package com.quarirel.liroth.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;
import com.quarirel.liroth.item.LirothGemFoodItem;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

class UtilTest {
	/** A menu as a machine would build it on ContainerUtil: the player's inventory and hotbar as named ranges. */
	static class Menu extends ContainerUtil {
		Menu() {
			super(null, 1);
			addValue("inventory", 0, 27);
			addValue("hotbar", 27, 36);
		}
	}

	@Test
	void namedRangesAreHalfOpenAndReplaceable() {
		Menu menu = new Menu();
		// Each range holds its first index but not its last. So inventory, given 0 and 27, holds 0
		// and 26 but not 27, and hotbar holds 27 but not 36.
		assertTrue(menu.isIndexValue("inventory", 0));
		assertTrue(menu.isIndexValue("inventory", 26));
		assertFalse(menu.isIndexValue("inventory", 27));
		assertTrue(menu.isIndexValue("hotbar", 27));
		assertFalse(menu.isIndexValue("hotbar", 36));
		assertFalse(menu.isIndexValue("armor", 0));
		assertEquals(27, menu.getFirstIndex("hotbar"));
		assertEquals(36, menu.getLastIndex("hotbar"));
		// A name that was never added gives -1 from both getFirstIndex and getLastIndex.
		assertEquals(-1, menu.getFirstIndex("armor"));
		assertEquals(-1, menu.getLastIndex("armor"));
		// Adding a name that already exists replaces its range instead of widening it, so 27 is no
		// longer in the hotbar.
		menu.addValue("hotbar", 40, 41);
		assertFalse(menu.isIndexValue("hotbar", 27));
		assertTrue(menu.isIndexValue("hotbar", 40));
	}

	@Test
	void stackSavesAndLoadsUnderItsName() {
		TestMod.load();
		ItemStack stack = new ItemStack(LirothGemFoodItem.block, 5);
		// The stack carries its own tag value, so the round trip is checked for the tag as well as
		// the item and count.
		stack.func_196082_o().func_74780_a("clbd", 3);
		CompoundNBT tag = new CompoundNBT();
		// saveItem returns the same tag it was given.
		assertSame(tag, LirothItemStackHelper.saveItem(tag, "slot", stack));
		ItemStack loaded = LirothItemStackHelper.loadItem(tag, "slot");
		assertSame(LirothGemFoodItem.block, loaded.func_77973_b());
		assertEquals(5, loaded.func_190916_E());
		assertEquals(3, loaded.func_77978_p().func_74769_h("clbd"));
	}

	@Test
	void emptyOrUnwantedStacksAreNotSavedAndMissingKeysLoadEmpty() {
		TestMod.load();
		CompoundNBT tag = new CompoundNBT();
		LirothItemStackHelper.saveItem(tag, "empty", ItemStack.field_190927_a);
		LirothItemStackHelper.saveItem(tag, "none", null);
		// The false argument makes saveItem skip a stack that is otherwise valid.
		LirothItemStackHelper.saveItem(tag, "off", new ItemStack(LirothGemFoodItem.block, 1), false);
		// An empty stack, a null stack and a stack passed with false all write nothing, so the tag
		// stays empty.
		assertTrue(tag.func_82582_d());
		// A key that was never written loads as the shared empty stack instance, not as a new
		// stack.
		assertSame(ItemStack.field_190927_a, LirothItemStackHelper.loadItem(tag, "empty"));
	}
}
