/*
 * Registers one furnace recipe that turns one Liroth cobblestone block into one Liroth stone
 * block, granting one experience point per smelt.
 */
package com.quarirel.liroth.item.crafting;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.block.BlockLirothCobblestone;
import com.quarirel.liroth.block.BlockLirothStone;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsLirothMod.ModElement.Tag
public class RecipeLirothCobblestoneToLirothStone extends ElementsLirothMod.ModElement {
   public RecipeLirothCobblestoneToLirothStone(ElementsLirothMod instance) {
      super(instance, 565);
   }

   public void init(FMLInitializationEvent event) {
      // The last argument, 1.0F, is the experience for each smelt; most other smelting elements
      // here use 0.0F. Both fields are read when init runs.
      GameRegistry.addSmelting(new ItemStack(BlockLirothCobblestone.block, 1), new ItemStack(BlockLirothStone.block, 1), 1.0F);
   }
}
