/*
 * Registers a hand-built weapon item: initElements queues a supplier that creates the private
 * ItemToolCustom named "corruptednobilityblade", and Forge injects the registered item into the
 * static block field. ItemToolCustom returns one fixed value for all blocks, charges its stack
 * when it breaks a block or hits, and adds attribute modifiers only in the main hand. Blocks cost
 * 1 and hits cost 2 through the stack's func_222118_a, whose callback passes MAINHAND to the
 * holder's func_213361_c.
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
public class CorruptedNobilityBladeItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:corruptednobilityblade")
	public static final Item block = null;

	public CorruptedNobilityBladeItem(LirothModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom().setRegistryName("corruptednobilityblade"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200918_c(1000));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// The value is 1 for every stack and block state, whatever the block.
			return 1f;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// The breaking entity is charged 1 and the method reports true every time, regardless
			// of the block.
			stack.func_222118_a(1, entityLiving, breaker -> breaker.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// The attacker is charged 2 rather than the target, and true is returned
			// unconditionally.
			stack.func_222118_a(2, attacker, breaker -> breaker.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Non-main-hand slots fall through to the parent map unchanged. For the main hand, the
			// parent modifiers are copied in first so none are lost. Then 10 is added to
			// field_233823_f_ and -1.2 to field_233825_h_, both with ADDITION, under the parent's
			// field_111210_e and field_185050_h identifiers.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 10, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -1.2, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
