/*
 * Defines an edible gem with a custom use duration. initElements queues the ItemFoodCustom
 * supplier, Forge injects the registered item into block, and registerModels binds its inventory
 * model on the client.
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
public class ItemLirothGemFood extends ElementsLirothMod.ModElement {
	/**
	 * Null until Forge injects the item registered as liroth:lirothgemfood; registerModels depends
	 * on it being set.
	 */
	@GameRegistry.ObjectHolder("liroth:lirothgemfood")
	public static final Item block = null;

	public ItemLirothGemFood(ElementsLirothMod instance) {
		super(instance, 172);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("liroth:lirothgemfood", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 7 hunger points and modifier 0.3 give 4.2 saturation, and it is not wolf food.
			// Unlike the anger and lust gems, this constructor does not call func_77848_i.
			super(7, 0.3F, false);
			func_77655_b("lirothgemfood");
			setRegistryName("lirothgemfood");

			func_77637_a(TabLiroth.tab);

			func_77625_d(64);
		}


		/**
		 * Returns 64 for every stack, whatever its contents.
		 */
		public int func_77626_a(ItemStack stack) {
			return 64;
		}

		/**
		 * Returning EAT makes using the item play the eating action.
		 */
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}
	}
}
