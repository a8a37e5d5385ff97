/*
 * Registers one food item in the mod tab that stacks to 64 and plays the eating animation while in
 * use.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers one edible item named "lirothlustgem"; LirothLustArmorItem repairs with it.
 */
@LirothModElements.ModElement.Tag
public class LirothLustGemItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothlustgem")
	public static final Item block = null;

	public LirothLustGemItem(LirothModElements instance) {
		super(instance, 176);
	}

	@Override
	public void initElements() {
		// A new FoodItemCustom is made each time the supplier runs, and Forge then injects the
		// registered instance into the block field.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// 4 hunger points and 4 * 0.3 * 2 = 2.4 saturation; it can be eaten with a full hunger
			// bar.
			super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("lirothlustgem");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// EAT is returned for any stack, so the item always uses the eating animation; the
			// food values come from the properties set in the constructor.
			return UseAction.EAT;
		}
	}
}
