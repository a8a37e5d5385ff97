/*
 * Registers one drinkable item in the Liroth tab. Its FoodItemCustom passes control to
 * SoulGlassBottleFilledWithCorruptionFoodFoodEatenProcedure once a stack is finished. initElements
 * queues a supplier creating the item, which sets its own registry name in the constructor, and
 * Forge then fills the block holder.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.SoulGlassBottleFilledWithCorruptionFoodFoodEatenProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class SoulGlassBottleFilledWithCorruptionFoodItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:soulglassbottlefilledwithcorruptionfood")
	public static final Item block = null;
	public SoulGlassBottleFilledWithCorruptionFoodItem(LirothModElements instance) {
		super(instance, 181);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Sets stack size 64 and Rarity.COMMON. The Food builder receives 0 and 0f, then
			// func_221455_b and func_221453_d, before Properties takes it.
			super(new Properties().func_200916_a(LirothItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a((float) 0).func_221455_b().func_221453_d()));
			setRegistryName("soulglassbottlefilledwithcorruptionfood");
		}

		/**
		 * Returns DRINK for every stack, regardless of its contents.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entityLiving) {
			// super runs first, and its stack is what this method returns. The procedure therefore
			// runs after the inherited handling, and its outcome does not replace the returned
			// stack.
			ItemStack retval = super.func_77654_b(itemstack, world, entityLiving);
			double x = entityLiving.func_226277_ct_();
			double y = entityLiving.func_226278_cu_();
			double z = entityLiving.func_226281_cx_();
			{
				// The map carries only the "entity" key, so the procedure can get nothing else
				// through it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entityLiving);
				SoulGlassBottleFilledWithCorruptionFoodFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
