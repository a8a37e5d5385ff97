/*
 * Registers a four-piece armor set built on one shared armor material. initElements creates the
 * material once and queues one supplier per slot. Forge injects each registered piece into the
 * static field whose ObjectHolder key matches its registry name. registerModels, present only on
 * the client, maps each piece to its inventory model. All four suppliers capture the same enuma,
 * so changing its arguments changes every piece at once.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class ItemLirothArmor extends ElementsLirothMod.ModElement {
	@GameRegistry.ObjectHolder("liroth:lirotharmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("liroth:lirotharmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("liroth:lirotharmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("liroth:lirotharmorboots")
	public static final Item boots = null;

	public ItemLirothArmor(ElementsLirothMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Durability factor 75, so the helmet gets 11 × 75 = 825. Protection is indexed boots,
		// legs, chest, helmet, so boots 4, legs 7, chest 8, helmet 4. Enchantability is 9 and
		// toughness 4.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("LIROTHARMOR", "liroth:lirotharmor", 75,
				new int[]{4, 7, 8, 4}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_diamond")), 4f);
		// Each supplier builds its piece only when it is invoked. The registry name must stay
		// equal to the ObjectHolder key without the liroth: prefix, or the field above is never
		// filled.
		this.elements.items.add(() -> (new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD))
				.func_77655_b("lirotharmorhelmet").setRegistryName("lirotharmorhelmet").func_77637_a(TabLiroth.tab));
		this.elements.items.add(() -> (new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST))
				.func_77655_b("lirotharmorbody").setRegistryName("lirotharmorbody").func_77637_a(TabLiroth.tab));
		this.elements.items.add(() -> (new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS))
				.func_77655_b("lirotharmorlegs").setRegistryName("lirotharmorlegs").func_77637_a(TabLiroth.tab));
		this.elements.items.add(() -> (new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET))
				.func_77655_b("lirotharmorboots").setRegistryName("lirotharmorboots").func_77637_a(TabLiroth.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// This reads the injected fields, so it must run after item registration, or it passes
		// null.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("liroth:lirotharmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("liroth:lirotharmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("liroth:lirotharmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("liroth:lirotharmorboots", "inventory"));
	}
}
