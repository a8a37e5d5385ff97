/*
 * Checks the burn times Forge reports for four mod items once the mod is loaded: the damnation and
 * dimension items burn, and the gem food and shield give 0.
 */
package com.quarirel.liroth.fuel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;
import com.quarirel.liroth.item.DamnationItem;
import com.quarirel.liroth.item.LirothDimensionItem;
import com.quarirel.liroth.item.LirothGemFoodItem;
import com.quarirel.liroth.item.LirothShieldItem;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

class FuelTest {
	@Test
	void theDamnationAndLirothDimensionItemsBurnAndOtherItemsAreLeftAlone() {
		TestMod.load();
		ItemStack damnation = new ItemStack(DamnationItem.block, 3);
		assertEquals(20000, ForgeHooks.getBurnTime(damnation));
		assertEquals(10000, ForgeHooks.getBurnTime(new ItemStack(LirothDimensionItem.block)));
		assertEquals(0, ForgeHooks.getBurnTime(new ItemStack(LirothGemFoodItem.block)));
		assertEquals(0, ForgeHooks.getBurnTime(new ItemStack(LirothShieldItem.block)));
		// Reading the burn time must leave the stack as built: the value asserted here is still 3.
		assertEquals(3, damnation.func_190916_E());
	}
}
