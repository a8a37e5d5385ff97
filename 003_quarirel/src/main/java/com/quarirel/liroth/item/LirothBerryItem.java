/*
 * Defines an edible item that passes whoever eats it to LirothBerryFoodEatenProcedure. The element
 * adds a supplier to the shared items list. FoodItemCustom sets its food properties in its
 * constructor, and its finish-use override runs the procedure after the base eating logic.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.LirothBerryFoodEatenProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothBerryItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothberry")
	public static final Item block = null;

	public LirothBerryItem(LirothModElements instance) {
		super(instance, 144);
	}

	@Override
	public void initElements() {
		// A supplier is stored rather than an item, so the item object is created only when the
		// code reading the items list calls it.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(
					new Food.Builder().func_221456_a(9).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("lirothberry");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base method runs first, so the procedure sees the entity after normal eating has
			// been applied; the stack it returns is what this method hands back.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// The procedure gets its input through this map, under the single key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LirothBerryFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
