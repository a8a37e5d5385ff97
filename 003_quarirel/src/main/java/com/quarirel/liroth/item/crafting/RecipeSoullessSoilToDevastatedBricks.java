/*
 * Registers one furnace recipe that turns one soulless soil block into one devastated bricks
 * block, granting one experience point per smelt.
 */
package com.quarirel.liroth.item.crafting;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.block.BlockDevastatedBricks;
import com.quarirel.liroth.block.BlockSoullessSoil;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsLirothMod.ModElement.Tag
public class RecipeSoullessSoilToDevastatedBricks extends ElementsLirothMod.ModElement {
   public RecipeSoullessSoilToDevastatedBricks(ElementsLirothMod instance) {
      super(instance, 536);
   }

   public void init(FMLInitializationEvent event) {
      // The value 1.0F is the experience granted per smelt. The stacks are built from the static
      // block fields at the moment initialization calls this.
      GameRegistry.addSmelting(new ItemStack(BlockSoullessSoil.block, 1), new ItemStack(BlockDevastatedBricks.block, 1), 1.0F);
   }
}
