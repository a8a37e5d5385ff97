/*
 * Gives a burn value of 7500 when the fuel stack holds the same item as
 * BlockMoltenSpinerios.block, compared by reference, and 0 for any other stack.
 */
package com.quarirel.liroth.fuel;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.block.BlockMoltenSpinerios;

import net.minecraft.item.ItemStack;

@ElementsLirothMod.ModElement.Tag
public class FuelMSFuel extends ElementsLirothMod.ModElement {
	public FuelMSFuel(ElementsLirothMod instance) {
		super(instance, 294);
	}

	@Override
	public int addFuel(ItemStack fuel) {
		if (fuel.func_77973_b() == new ItemStack(BlockMoltenSpinerios.block, 1).func_77973_b())
			return 7500;
		return 0;
	}
}
