/*
 * Registers a hand-built weapon item: initElements queues a supplier that creates the private
 * ItemToolCustom with its registry name, and Forge later injects that item into the static block
 * field. ItemToolCustom fixes one value for every block, charges its stack on two hooks and adds
 * main-hand attribute modifiers. Breaking a block passes 1 to the stack's func_222118_a and
 * hitting passes 2, each with a callback that gives MAINHAND to the holder's func_213361_c.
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
public class CorruptedLirothianBladeItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:corruptedlirothianblade")
	public static final Item block = null;

	public CorruptedLirothianBladeItem(LirothModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom().setRegistryName("corruptedlirothianblade"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200918_c(7500));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Returns 1 for every stack and block state, so no block is handled differently.
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// The entity that broke the block is both the one charged and the one handed to the
			// callback; the method returns true in every case.
			stack.func_222118_a(1, entityLiving, breaker -> breaker.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// The attacker, not the target, is charged, with 2 instead of the 1 used for blocks.
			stack.func_222118_a(2, attacker, breaker -> breaker.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 69;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets extra modifiers; any other slot returns the parent's map
			// untouched. The builder starts from the parent map so inherited modifiers are kept.
			// It then adds 16 to field_233823_f_ and -2.4 to field_233825_h_ with ADDITION, keyed
			// by the parent's field_111210_e and field_185050_h identifiers.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 16, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
