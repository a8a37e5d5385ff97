/*
 * Registers a hand-built weapon item: initElements queues a supplier for the private
 * ItemToolCustom named "corruptedsorrowsword", and Forge's ObjectHolder later fills the static
 * block field with the registered instance. ItemToolCustom gives one value for all blocks, charges
 * its own stack on block breaking and on hits, and adds two modifiers only when it sits in the
 * main hand. Breaking costs 1 and a hit costs 2 through func_222118_a, with a callback that passes
 * MAINHAND to func_213361_c.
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
public class CorruptedSorrowSwordItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:corruptedsorrowsword")
	public static final Item block = null;

	public CorruptedSorrowSwordItem(LirothModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom().setRegistryName("corruptedsorrowsword"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200918_c(1000));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Always 1, independent of the stack or block state passed in.
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Charges the breaking entity 1 and returns true on every call.
			stack.func_222118_a(1, entityLiving, breaker -> breaker.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Charges the attacker 2, not the struck target, then returns true unconditionally.
			stack.func_222118_a(2, attacker, breaker -> breaker.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Other slots get the parent map unchanged. The main-hand map starts with the parent
			// modifiers, then adds 12 to field_233823_f_ and -2.4 to field_233825_h_ using
			// ADDITION, keyed by the parent's field_111210_e and field_185050_h identifiers.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 12, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
