/*
 * Registers one furnace recipe that smelts one Liroth ore block into one Liroth gem food item and
 * grants no experience.
 */
package com.quarirel.liroth.item.crafting;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.block.BlockLirothOre;
import com.quarirel.liroth.item.ItemLirothGemFood;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsLirothMod.ModElement.Tag
public class RecipeLirothGemRecipe extends ElementsLirothMod.ModElement {
   public RecipeLirothGemRecipe(ElementsLirothMod instance) {
      super(instance, 206);
   }

   public void init(FMLInitializationEvent event) {
      // The output of this recipe is the same item that the charge recipe smelts further, so ore
      // leads through two furnace steps. Both fields are read at init.
      GameRegistry.addSmelting(new ItemStack(BlockLirothOre.block, 1), new ItemStack(ItemLirothGemFood.block, 1), 0.0F);
   }
}
