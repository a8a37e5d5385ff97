/*
 * Builds one armor material and four armor items on it, for head, chest, legs and feet. Each
 * piece's texture method returns lirotharmor_layer_2 for the legs slot and lirotharmor_layer_1 for
 * any other slot. Each tick hook hands the wearing player to the advancement procedure in a map
 * keyed "entity". Forge fills the four static fields from the registry names after registration;
 * before that they are null.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.LirothArmorAdvancementProcedureProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the four Liroth armor pieces sharing one material; each piece worn runs LirothArmorAdvancementProcedureProcedure every tick.
 */
@LirothModElements.ModElement.Tag
public class LirothArmorItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirotharmorhelmet")
	public static final Item helmet = null;
	@ObjectHolder("liroth:lirotharmorbody")
	public static final Item body = null;
	@ObjectHolder("liroth:lirotharmorlegs")
	public static final Item legs = null;
	@ObjectHolder("liroth:lirotharmorboots")
	public static final Item boots = null;

	public LirothArmorItem(LirothModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Shared by all four pieces through the suppliers' captures, so editing it affects the
		// whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The index runs FEET 0, LEGS 1, CHEST 2, HEAD 3: boots 975, leggings 1125, chestplate 1200 and helmet 825.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 75;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way: boots 4, leggings 7, chestplate 8, helmet 4.
				return new int[]{4, 7, 8, 4}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				// 9 here, against 90 in LiochantArmorItem's material.
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				// With no namespace given, the id names the vanilla "minecraft" diamond equip
				// sound.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Read only on the client, as the method is marked client-only.
				return "lirotharmor";
			}

			@Override
			public float func_200901_e() {
				// The two float values, 4 here and 0 below, are the same as in LiochantArmorItem's
				// material.
				return 4;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer depends only on the slot passed in, e.g. LEGS yields
				// lirotharmor_layer_2.png and HEAD yields lirotharmor_layer_1.png; the other three
				// pieces repeat this method.
				return "liroth:textures/models/armor/lirotharmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The helmet is the only piece that calls super first; the other three run the
				// procedure alone.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// Rebuilt on every tick, with the wearing player as the map's only entry.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LirothArmorAdvancementProcedureProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirotharmorhelmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/lirotharmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LirothArmorAdvancementProcedureProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirotharmorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/lirotharmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LirothArmorAdvancementProcedureProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirotharmorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/lirotharmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LirothArmorAdvancementProcedureProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirotharmorboots"));
	}
}
