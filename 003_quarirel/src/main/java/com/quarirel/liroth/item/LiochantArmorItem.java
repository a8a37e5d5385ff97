/*
 * Builds one armor material and four armor items on it, for head, chest, legs and feet. Each
 * piece's texture method picks layer 2 only for the legs slot and layer 1 otherwise. Each tick
 * hook passes the wearing player to the procedure in a map under the key "entity". The four static
 * fields are filled by Forge from the matching registry names once the items are registered and
 * are null before that.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.LiochantHealthBoostUpdateProcedure;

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
 * Registers the four Liochant armor pieces sharing one material; each piece worn runs LiochantHealthBoostUpdateProcedure every tick.
 */
@LirothModElements.ModElement.Tag
public class LiochantArmorItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:liochantarmorhelmet")
	public static final Item helmet = null;
	@ObjectHolder("liroth:liochantarmorbody")
	public static final Item body = null;
	@ObjectHolder("liroth:liochantarmorlegs")
	public static final Item legs = null;
	@ObjectHolder("liroth:liochantarmorboots")
	public static final Item boots = null;

	public LiochantArmorItem(LirothModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers, so any value changed here
		// changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The index runs FEET 0, LEGS 1, CHEST 2, HEAD 3: boots 6500, leggings 7500, chestplate 8000 and helmet 5500.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 500;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way: boots 30, leggings 40, chestplate 40, helmet 20.
				return new int[]{30, 40, 40, 20}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				// 90 here, against 9 in LirothArmorItem's material.
				return 90;
			}

			@Override
			public SoundEvent func_200899_b() {
				// An id without a namespace resolves under "minecraft", so this is the vanilla
				// diamond equip sound.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// The material name is only read on the client side.
				return "liochantarmor";
			}

			@Override
			public float func_200901_e() {
				// The two float values, 4 here and 0 below, match those in LirothArmorItem's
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
				// Only the slot argument decides the layer: LEGS gives
				// new_jantiro_armor_layer_2.png and HEAD, CHEST or FEET give
				// new_jantiro_armor_layer_1.png; all four pieces build the same string.
				return "liroth:textures/models/armor/new_jantiro_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Only the helmet calls super before the procedure; the chest, legs and boots
				// hooks go straight to the procedure.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A new map is built on every tick, holding the player as its one entry.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LiochantHealthBoostUpdateProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("liochantarmorhelmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/new_jantiro_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LiochantHealthBoostUpdateProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("liochantarmorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/new_jantiro_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LiochantHealthBoostUpdateProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("liochantarmorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/new_jantiro_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LiochantHealthBoostUpdateProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("liochantarmorboots"));
	}
}
