/*
 * Defines an edible gem. initElements queues a supplier that builds ItemFoodCustom, Forge then
 * fills block with the registered item, and registerModels, which exists only on the client, binds
 * its inventory model.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class ItemLirothAngerGem extends ElementsLirothMod.ModElement {
	/**
	 * Forge fills this after registration, and it is null before then. Its key must equal liroth:
	 * plus the registry name set in the constructor.
	 */
	@GameRegistry.ObjectHolder("liroth:lirothangergem")
	public static final Item block = null;

	public ItemLirothAngerGem(ElementsLirothMod instance) {
		super(instance, 174);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("liroth:lirothangergem", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 7 hunger points and saturation modifier 0.3 give 7 × 0.3 × 2 = 4.2 saturation; the
			// item is not wolf food.
			super(7, 0.3F, false);
			func_77655_b("lirothangergem");
			setRegistryName("lirothangergem");
			func_77848_i();

			func_77637_a(TabLiroth.tab);

			func_77625_d(64);
		}


		/**
		 * Returning EAT makes using the item play the eating action.
		 */
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}
	}
}
