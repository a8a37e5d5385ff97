package com.quarirel.liroth.fuel;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.DamnationItem;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@LirothModElements.ModElement.Tag
public class FuelDamnationChargeFuel extends LirothModElements.ModElement {
	public FuelDamnationChargeFuel(LirothModElements instance) {
		super(instance, 261);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void addFuel(FurnaceFuelBurnTimeEvent event) {
		// Only the item is compared, by reference. The fuel stack's size plays no part, and every
		// other item keeps the burn time it had.
		if (event.getItemStack().func_77973_b() == new ItemStack(DamnationItem.block, 1).func_77973_b())
			event.setBurnTime(20000);
	}
}
