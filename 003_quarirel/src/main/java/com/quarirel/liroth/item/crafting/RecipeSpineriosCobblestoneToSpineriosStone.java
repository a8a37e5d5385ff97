/*
 * Registers one furnace recipe that turns one Spinerios cobblestone block into one Spinerios stone
 * block and grants no experience.
 */
package com.quarirel.liroth.item.crafting;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.block.BlockSpineriosCobblestone;
import com.quarirel.liroth.block.BlockSpineriosStone;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsLirothMod.ModElement.Tag
public class RecipeSpineriosCobblestoneToSpineriosStone extends ElementsLirothMod.ModElement {
   public RecipeSpineriosCobblestoneToSpineriosStone(ElementsLirothMod instance) {
      super(instance, 471);
   }

   public void init(FMLInitializationEvent event) {
      // The input and output stacks are built from the static block fields when Forge
      // initialization calls init, so those fields must already be populated.
      GameRegistry.addSmelting(new ItemStack(BlockSpineriosCobblestone.block, 1), new ItemStack(BlockSpineriosStone.block, 1), 0.0F);
   }
}
