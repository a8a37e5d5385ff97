/*
 * Defines a drinkable food item: the element registers a factory for the item, binds its inventory
 * model on the client, and the nested item class runs a procedure each time the item is consumed.
 * The static field is filled by Forge with the registered item, and model registration reads it,
 * so registerModels depends on that injection having already happened.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;
import com.quarirel.liroth.procedure.ProcedureSoulGlassBottleFilledWithCorruptionFoodFoodEaten;

import java.util.HashMap;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class ItemSoulGlassBottleFilledWithCorruptionFood extends ElementsLirothMod.ModElement {
   /**
    * Stays null until Forge injects the item registered under this name, so any code that reads it
    * earlier gets null.
    */
   @GameRegistry.ObjectHolder("liroth:soulglassbottlefilledwithcorruptionfood")
   public static final Item block = null;

   public ItemSoulGlassBottleFilledWithCorruptionFood(ElementsLirothMod instance) {
      super(instance, 181);
   }

   public void initElements() {
      // Adds a factory rather than an instance, so the item is only built when the element list is
      // consumed.
      this.elements.items.add(() -> {
         return new ItemSoulGlassBottleFilledWithCorruptionFood.ItemFoodCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 of the item to the inventory variant of its model.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("liroth:soulglassbottlefilledwithcorruptionfood", "inventory"));
   }

   public static class ItemFoodCustom extends ItemFood {
      public ItemFoodCustom() {
         // The ItemFood arguments mean no hunger restored, no saturation and not wolf food, so the
         // item matters only for its eaten effect.
         super(0, 0.0F, false);
         this.func_77655_b("soulglassbottlefilledwithcorruptionfood");
         this.setRegistryName("soulglassbottlefilledwithcorruptionfood");
         this.func_77848_i();
         this.func_77637_a(TabLiroth.tab);
         this.func_77625_d(64);
      }

      public EnumAction func_77661_b(ItemStack itemstack) {
         // Returning DRINK makes using the item play the drinking action instead of eating.
         return EnumAction.DRINK;
      }

      protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
         // The super call runs first, so the vanilla eaten handling finishes before the procedure
         // starts. The procedure gets only the player, under the key entity.
         super.func_77849_c(itemstack, world, entity);
         int x = (int)entity.field_70165_t;
         int y = (int)entity.field_70163_u;
         int z = (int)entity.field_70161_v;
         HashMap<String, Object> $_dependencies = new HashMap<>();
         $_dependencies.put("entity", entity);
         ProcedureSoulGlassBottleFilledWithCorruptionFoodFoodEaten.executeProcedure($_dependencies);
      }
   }
}
