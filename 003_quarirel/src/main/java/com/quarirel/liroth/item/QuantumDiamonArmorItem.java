/*
 * Registers four armor items, for head, chest, legs and feet, that share one anonymous
 * IArmorMaterial built once in initElements and captured by all four suppliers. Each supplier
 * builds an ArmorItem for its slot in the Liroth tab under its own registry name, and Forge then
 * fills the matching holder. The material's per-slot tables are indexed by slot.func_188454_b().
 * Each piece overrides getArmorTexture to choose between two texture layers.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class QuantumDiamonArmorItem extends LirothModElements.ModElement {
	/**
	 * Each of the four holders resolves only if its path matches the registry name given to the
	 * corresponding supplier below; until then it is null.
	 */
	@ObjectHolder("liroth:quantumdiamonarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("liroth:quantumdiamonarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("liroth:quantumdiamonarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("liroth:quantumdiamonarmor_boots")
	public static final Item boots = null;
	public QuantumDiamonArmorItem(LirothModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The four-entry table is scaled by 60: index 0 gives 13 * 60 = 780 and index 3
				// gives 11 * 60 = 660. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 60;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as above without scaling, so index 1 returns 24 and index
				// 3 returns 8.
				return new int[]{8, 24, 20, 8}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 36;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// QuantumDiamondItem.block is read on each call, so the ingredient holds that item
				// only once its holder has been injected.
				return Ingredient.func_193369_a(new ItemStack(QuantumDiamondItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "quantumdiamonarmor";
			}

			public float func_200901_e() {
				return 4;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument picks the layer: LEGS gives quantumdiamon_layer_2.png and
				// every other slot gives layer_1. The helmet, chestplate and boots therefore share
				// one texture file.
				return "liroth:textures/models/armor/quantumdiamon_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("quantumdiamonarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/quantumdiamon_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("quantumdiamonarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/quantumdiamon_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("quantumdiamonarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/quantumdiamon_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("quantumdiamonarmor_boots"));
	}
}
