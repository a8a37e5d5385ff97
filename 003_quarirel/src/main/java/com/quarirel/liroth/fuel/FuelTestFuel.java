package com.quarirel.liroth.fuel;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemLirothDimension;

import net.minecraft.item.ItemStack;

@ElementsLirothMod.ModElement.Tag
public class FuelTestFuel extends ElementsLirothMod.ModElement {
	public FuelTestFuel(ElementsLirothMod instance) {
		super(instance, 252);
	}

	@Override
	public int addFuel(ItemStack fuel) {
		// Only the item is compared, by reference. The fuel stack's size plays no part, and every
		// other item gets 0.
		if(fuel.func_77973_b() == new ItemStack(ItemLirothDimension.block,(int)(1)).func_77973_b())
			return 10000;
		return 0;
	}
}
