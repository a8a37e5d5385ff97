/*
 * Defines an edible gem. initElements queues the ItemFoodCustom supplier, Forge injects the
 * registered item into block, and registerModels binds its inventory model on the client only.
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
public class ItemLirothLustGem extends ElementsLirothMod.ModElement {
	/**
	 * Null until Forge injects the item registered as liroth:lirothlustgem, and registerModels
	 * depends on it being set.
	 */
	@GameRegistry.ObjectHolder("liroth:lirothlustgem")
	public static final Item block = null;

	public ItemLirothLustGem(ElementsLirothMod instance) {
		super(instance, 176);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("liroth:lirothlustgem", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 4 hunger points and modifier 0.3 give 4 × 0.3 × 2 = 2.4 saturation, the least of
			// these foods; it is not wolf food.
			super(4, 0.3F, false);
			func_77655_b("lirothlustgem");
			setRegistryName("lirothlustgem");
			func_77848_i();

			func_77637_a(TabLiroth.tab);

			func_77625_d(64);
		}


		/**
		 * Returning EAT makes using the item play the eating action, as for the other gem foods.
		 */
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}
	}
}
