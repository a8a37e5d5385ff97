/*
 * Defines an edible berry whose eating also runs a mod procedure. initElements queues the
 * ItemFoodCustom supplier, Forge injects the registered item into block, and registerModels binds
 * its inventory model on the client. The food's eaten hook hands the eating player to
 * ProcedureLirothBerryFoodEaten.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;
import com.quarirel.liroth.procedure.ProcedureLirothBerryFoodEaten;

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
public class ItemLirothBerry extends ElementsLirothMod.ModElement {
	/**
	 * Null until Forge injects the item registered as liroth:lirothberry.
	 */
	@GameRegistry.ObjectHolder("liroth:lirothberry")
	public static final Item block = null;

	public ItemLirothBerry(ElementsLirothMod instance) {
		super(instance, 144);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("liroth:lirothberry", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 9 hunger points and modifier 0.3 give 9 × 0.3 × 2 = 5.4 saturation; the item is not
			// wolf food.
			super(9, 0.3F, false);
			func_77655_b("lirothberry");
			setRegistryName("lirothberry");
			func_77848_i();

			func_77637_a(TabLiroth.tab);

			func_77625_d(64);
		}


		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
			// The superclass hook runs first, so whatever it does happens before the procedure.
			super.func_77849_c(itemStack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				// A fresh map for each meal: the procedure gets the player under the key entity
				// and nothing else.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureLirothBerryFoodEaten.executeProcedure($_dependencies);
			}
		}
	}
}
