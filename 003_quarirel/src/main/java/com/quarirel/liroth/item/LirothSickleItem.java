/*
 * Registers one hand-held item named "lirothsickle" from a nested Item subclass with constant
 * overrides. The item is built lazily through a supplier added to elements.items, and Forge then
 * injects the registered instance into the static block field. Breaking a block charges the stack
 * 1 and hitting charges it 2. In the main hand it adds +3 and -0.8 flat modifiers to the base
 * attributes, and func_77619_b returns 6.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothSickleItem extends LirothModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as "liroth:lirothsickle".
	 */
	@ObjectHolder("liroth:lirothsickle")
	public static final Item block = null;

	public LirothSickleItem(LirothModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("lirothsickle"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200918_c(1000));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Returns 1f for every block state, so no block is treated differently from another.
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
			// The lambda receives the holder and calls func_213361_c with MAINHAND; both overrides
			// return true whatever the charge does.
			itemstack.func_222118_a(1, entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Charged to sourceentity, the one swinging the sickle, while entity is the target and
			// is not touched here.
			itemstack.func_222118_a(2, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 6;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// The builder copies super's modifiers before adding the two ADDITION entries, so
				// existing base modifiers are preserved rather than replaced.
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -0.8, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			// Only MAINHAND receives the +3 and -0.8; every other slot returns the base map as is.
			return super.func_111205_h(equipmentSlot);
		}
	}
}
