/*
 * Registers one furnace recipe that turns one Jalsphire ore stone block into one Jalsphire gem and
 * grants no experience.
 */
package com.quarirel.liroth.item.crafting;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.block.BlockJalsphireOreStone;
import com.quarirel.liroth.item.ItemJalsphireGem;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsLirothMod.ModElement.Tag
public class RecipeJalsphireOreSmelt extends ElementsLirothMod.ModElement {
   public RecipeJalsphireOreSmelt(ElementsLirothMod instance) {
      super(instance, 392);
   }

   public void init(FMLInitializationEvent event) {
      // Runs at Forge initialization and reads the static block and item fields at that moment, so
      // both must already be set by then.
      GameRegistry.addSmelting(new ItemStack(BlockJalsphireOreStone.block, 1), new ItemStack(ItemJalsphireGem.block, 1), 0.0F);
   }
}
