// Stand-in for Minecraft 1.16.5 (host, not rebuilt): an armour piece for one slot; its material gives durability, defence, toughness and enchantability.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Builds armour, toughness and, above zero, knockback modifiers for its one slot; unlike vanilla,
 * it registers no dispenser behaviour for the item.
 */
public class ArmorItem extends Item {
	private final IArmorMaterial material;
	protected final EquipmentSlotType field_77881_a;
	private final Multimap<Attribute, AttributeModifier> modifiers;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.func_200915_b(material.func_200896_a(slot)));
		this.material = material;
		this.field_77881_a = slot;
		// Derived from the slot's name, unlike vanilla's fixed UUID per slot.
		UUID id = UUID.nameUUIDFromBytes(("armor " + slot).getBytes());
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.field_233826_i_, new AttributeModifier(id, "Armor modifier", material.func_200902_b(slot), AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.field_233827_j_, new AttributeModifier(id, "Armor toughness", material.func_200901_e(), AttributeModifier.Operation.ADDITION));
		if (material.func_230304_f_() > 0)
			builder.put(Attributes.field_233820_c_, new AttributeModifier(id, "Armor knockback resistance", material.func_230304_f_(), AttributeModifier.Operation.ADDITION));
		this.modifiers = builder.build();
	}

	@Override
	public int func_77619_b() {
		return material.func_200900_a();
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return material.func_200898_c().test(repair) || super.func_82789_a(toRepair, repair);
	}

	/** Using a piece puts it on when its slot is free. */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!player.func_184582_a(field_77881_a).func_190926_b())
			return new ActionResult<>(ActionResultType.FAIL, stack);
		player.func_184201_a(field_77881_a, stack.func_77946_l());
		stack.func_190920_e(0);
		// Always SUCCESS here, where vanilla answers SUCCESS on the client and CONSUME on the
		// server.
		return new ActionResult<>(ActionResultType.SUCCESS, stack);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return slot == field_77881_a ? modifiers : super.func_111205_h(slot);
	}
}
