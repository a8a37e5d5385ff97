package com.quarirel.liroth.fuel;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemDamnation;

import net.minecraft.item.ItemStack;

@ElementsLirothMod.ModElement.Tag
public class FuelDamnationChargeFuel extends ElementsLirothMod.ModElement {
	public FuelDamnationChargeFuel(ElementsLirothMod instance) {
		super(instance, 261);
	}

	@Override
	public int addFuel(ItemStack fuel) {
		// Only the item is compared, by reference. The fuel stack's size plays no part, and every
		// other item gets 0.
		if (fuel.func_77973_b() == new ItemStack(ItemDamnation.block, (int) (1)).func_77973_b())
			return 20000;
		return 0;
	}
}
