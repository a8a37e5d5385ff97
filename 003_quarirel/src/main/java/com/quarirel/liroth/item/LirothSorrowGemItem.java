/*
 * Registers an edible item named "lirothsorrowgem" whose properties set the tab, the value 64,
 * Rarity.COMMON and a Food built from 7, 0.3f and two further builder calls. The armor material in
 * LirothSorrowArmorItem builds its Ingredient from this item's holder.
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

@LirothModElements.ModElement.Tag
public class LirothSorrowGemItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothsorrowgem")
	public static final Item block = null;

	public LirothSorrowGemItem(LirothModElements instance) {
		super(instance, 175);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food is finished by the builder's last call before being handed to the
			// properties, so the item's food values are fixed at construction.
			super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(7).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("lirothsorrowgem");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
