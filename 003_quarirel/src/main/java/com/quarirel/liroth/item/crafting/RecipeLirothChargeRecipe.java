/*
 * Registers one furnace recipe that smelts one Liroth gem food item into one Liroth dimension item
 * and grants no experience.
 */
package com.quarirel.liroth.item.crafting;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemLirothDimension;
import com.quarirel.liroth.item.ItemLirothGemFood;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsLirothMod.ModElement.Tag
public class RecipeLirothChargeRecipe extends ElementsLirothMod.ModElement {
   public RecipeLirothChargeRecipe(ElementsLirothMod instance) {
      super(instance, 224);
   }

   public void init(FMLInitializationEvent event) {
      // Smelting takes the gem item as input, so that item becomes furnace fuel-side input. Both
      // static fields are read during initialization.
      GameRegistry.addSmelting(new ItemStack(ItemLirothGemFood.block, 1), new ItemStack(ItemLirothDimension.block, 1), 0.0F);
   }
}
