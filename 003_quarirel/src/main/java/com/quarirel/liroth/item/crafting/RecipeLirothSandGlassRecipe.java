/*
 * Registers one furnace recipe that smelts one Liroth sand block into one Liroth glass block and
 * grants no experience.
 */
package com.quarirel.liroth.item.crafting;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.block.BlockLirothGlass;
import com.quarirel.liroth.block.BlockLirothSand;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsLirothMod.ModElement.Tag
public class RecipeLirothSandGlassRecipe extends ElementsLirothMod.ModElement {
   public RecipeLirothSandGlassRecipe(ElementsLirothMod instance) {
      super(instance, 240);
   }

   public void init(FMLInitializationEvent event) {
      // The sand and glass block fields are read when Forge initialization calls init, so both
      // must be set before this runs.
      GameRegistry.addSmelting(new ItemStack(BlockLirothSand.block, 1), new ItemStack(BlockLirothGlass.block, 1), 0.0F);
   }
}
