package com.quarirel.liroth.fuel;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.LirothDimensionItem;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@LirothModElements.ModElement.Tag
public class FuelTestFuel extends LirothModElements.ModElement {
	public FuelTestFuel(LirothModElements instance) {
		super(instance, 252);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void addFuel(FurnaceFuelBurnTimeEvent event) {
		// Only the item is compared, by reference. The fuel stack's size plays no part, and every
		// other item keeps the burn time it had.
		if(event.getItemStack().func_77973_b() == new ItemStack(LirothDimensionItem.block,1).func_77973_b())
			event.setBurnTime(10000);
	}
}
