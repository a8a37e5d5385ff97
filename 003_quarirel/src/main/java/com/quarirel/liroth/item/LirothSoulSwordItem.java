/*
 * Registers a SwordItem named "lirothsoulsword" from an anonymous IItemTier of constants (5000,
 * 16f, 12f, 16, 12), with 3 and -2.4f passed to the SwordItem constructor. Its func_77644_a
 * override lets SwordItem handle the hit first, then hands the struck entity to
 * LirothSoulSwordMobIsHitWithToolProcedure. The client-only func_77636_d returns true for every
 * stack.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.LirothSoulSwordMobIsHitWithToolProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothSoulSwordItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothsoulsword")
	public static final Item block = null;

	public LirothSoulSwordItem(LirothModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 5000;
			}

			@Override
			public float func_200928_b() {
				return 16f;
			}

			@Override
			public float func_200929_c() {
				return 12f;
			}

			@Override
			public int func_200925_d() {
				return 16;
			}

			@Override
			public int func_200927_e() {
				return 12;
			}

			@Override
			public Ingredient func_200924_f() {
				// Reads LirothStarItem.block each time, so the star item must already be
				// registered for the Ingredient to hold it.
				return Ingredient.func_193369_a(new ItemStack(LirothStarItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// super runs first and its result is kept, so the base hit handling always happens
				// and the procedure cannot change the returned value.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// The struck entity, not sourceentity, is the one placed in the map.
					$_dependencies.put("entity", entity);
					LirothSoulSwordMobIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			// Client-only, so it does not exist on a dedicated server; it returns true without
			// reading the stack.
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}
		}.setRegistryName("lirothsoulsword"));
	}
}
