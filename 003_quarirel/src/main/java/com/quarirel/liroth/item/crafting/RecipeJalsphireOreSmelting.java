/*
 * Registers one furnace recipe in which one Jalsphire ore block smelts into three Jalsphire dust
 * and gives no experience.
 */
package com.quarirel.liroth.item.crafting;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.block.BlockJalsphireOre;
import com.quarirel.liroth.item.ItemJalsphireDust;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsLirothMod.ModElement.Tag
public class RecipeJalsphireOreSmelting extends ElementsLirothMod.ModElement {
   public RecipeJalsphireOreSmelting(ElementsLirothMod instance) {
      super(instance, 368);
   }

   public void init(FMLInitializationEvent event) {
      // The output stack has a count of 3, so each smelted ore yields three dust. Both static
      // fields are read when init runs.
      GameRegistry.addSmelting(new ItemStack(BlockJalsphireOre.block, 1), new ItemStack(ItemJalsphireDust.block, 3), 0.0F);
   }
}
