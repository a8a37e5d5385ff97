/*
 * Registers four ArmorItem pieces, for HEAD, CHEST, LEGS and FEET, that all share one anonymous
 * IArmorMaterial built in initElements. Each piece is added as a supplier to elements.items and
 * named lirothsorrowarmor_helmet, _chestplate, _leggings or _boots. Forge then injects the
 * registered pieces into the four static holders. Every piece picks its texture from the same
 * two-layer rule. On each armor tick, a piece passes the wearing player in a one-entry map to its
 * own procedure class.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.LirothSorrowArmorBodyTickEventProcedure;
import com.quarirel.liroth.procedures.LirothSorrowArmorBootsTickEventProcedure;
import com.quarirel.liroth.procedures.LirothSorrowArmorHelmetTickEventProcedure;
import com.quarirel.liroth.procedures.LirothSorrowArmorLeggingsTickEventProcedure;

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

@LirothModElements.ModElement.Tag
public class LirothSorrowArmorItem extends LirothModElements.ModElement {
	/**
	 * Each of the four holders stays null until Forge injects the piece registered under the
	 * matching name.
	 */
	@ObjectHolder("liroth:lirothsorrowarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("liroth:lirothsorrowarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("liroth:lirothsorrowarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("liroth:lirothsorrowarmor_boots")
	public static final Item boots = null;
	public LirothSorrowArmorItem(LirothModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and captured by all four suppliers, so every piece
		// reads the same material values.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// slot.func_188454_b() indexes a four-entry table whose entry is multiplied by 32.
				// Index 0 gives 13*32 = 416, index 1 gives 480, index 2 gives 512 and index 3
				// gives 352; an index outside 0..3 would throw ArrayIndexOutOfBoundsException.
				return (new int[]{13, 15, 16, 11})[slot.func_188454_b()] * 32;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as above but without scaling, so index 2 yields 8, index 1 yields
				// 7, and index 0 or 3 yields 4.
				return (new int[]{4, 7, 8, 4})[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Reads LirothSorrowGemItem.block at call time, so the gem must already be
				// registered for the Ingredient to hold a real item.
				return Ingredient.func_193369_a(new ItemStack(LirothSorrowGemItem.block, 1));

			}

			// Client-only, so this method is stripped on a dedicated server and must not be
			// reached from common code.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "lirothsorrowarmor";
			}

			public float func_200901_e() {
				return 2;
			}

			public float func_230304_f_() {
				return 0f;
			}

		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer follows the slot argument, not this piece's own slot: LEGS gives
				// ..._layer_2.png, and any other slot, including HEAD, gives ..._layer_1.png.
				return "liroth:textures/models/armor/new_lirothsorrowarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Only the helmet runs the ArmorItem tick before its procedure; the chest,
				// leggings and boots overrides go straight to their procedures.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure gets the player only through this map, under the key "entity".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LirothSorrowArmorHelmetTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirothsorrowarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/new_lirothsorrowarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// Same material and texture rule as the helmet; the tick hands the player to
			// LirothSorrowArmorBodyTickEventProcedure.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// Same one-entry map shape as the helmet, so the body procedure can read the
					// player by the same key.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LirothSorrowArmorBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirothsorrowarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/new_lirothsorrowarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// The leggings tick feeds LirothSorrowArmorLeggingsTickEventProcedure with the same
			// single "entity" entry.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LirothSorrowArmorLeggingsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirothsorrowarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/new_lirothsorrowarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// The boots tick feeds LirothSorrowArmorBootsTickEventProcedure, again with just the
			// wearing player.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					LirothSorrowArmorBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirothsorrowarmor_boots"));
	}
}
