/*
 * Registers one edible item and, on the client, binds its inventory model. initElements queues a
 * supplier that builds ItemFoodCustom. Its registry name must match the ObjectHolder key so that
 * the static block field is filled before registerModels reads it. Eating passes the player to
 * ProcedureBloodyEntrailsFoodEaten.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;
import com.quarirel.liroth.procedure.ProcedureBloodyEntrailsFoodEaten;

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
public class ItemBloodyEntrails extends ElementsLirothMod.ModElement {
	/**
	 * Stays null until Forge injects the item registered as liroth:bloodyentrails, so reading it
	 * before registration yields null.
	 */
	@GameRegistry.ObjectHolder("liroth:bloodyentrails")
	public static final Item block = null;

	public ItemBloodyEntrails(ElementsLirothMod instance) {
		super(instance, 145);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("liroth:bloodyentrails", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// ItemFood takes the hunger amount 6, the saturation modifier 0.6 and true for wolf
			// food.
			super(6, 0.6f, true);
			func_77655_b("bloodyentrails");
			setRegistryName("bloodyentrails");
			func_77637_a(TabLiroth.tab);
			this.func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The inherited handler runs first. The map then carries only the player under the key
			// "entity", which is all the procedure receives.
			super.func_77849_c(itemstack, world, entity);
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureBloodyEntrailsFoodEaten.executeProcedure($_dependencies);
		}
	}
}
