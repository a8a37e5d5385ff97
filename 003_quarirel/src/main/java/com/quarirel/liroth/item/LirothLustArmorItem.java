/*
 * Registers four armor pieces that share one material, and each piece runs its own procedure on
 * every armor tick. initElements builds the material once, then adds one supplier per slot. Each
 * supplier creates an anonymous ArmorItem that picks a texture layer by slot and passes the wearer
 * to that piece's procedure under the key "entity". Forge fills the static holders with the items
 * registered under the matching names.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.LirothLustArmorBodyTickEventProcedure;
import com.quarirel.liroth.procedures.LirothLustArmorBootsTickEventProcedure;
import com.quarirel.liroth.procedures.LirothLustArmorHelmetTickEventProcedure;
import com.quarirel.liroth.procedures.LirothLustArmorLeggingsTickEventProcedure;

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
public class LirothLustArmorItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothlustarmor_helmet")
	public static final Item helmet = null;

	@ObjectHolder("liroth:lirothlustarmor_chestplate")
	public static final Item body = null;

	@ObjectHolder("liroth:lirothlustarmor_leggings")
	public static final Item legs = null;

	@ObjectHolder("liroth:lirothlustarmor_boots")
	public static final Item boots = null;

	public LirothLustArmorItem(LirothModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so any change here affects every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The array is indexed by the slot's func_188454_b value, so index 0 gives 13 * 25
				// = 325 and index 3 gives 11 * 25 = 275. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index as the array above, so index 1 gives 6 and index 2
				// gives 7.
				return new int[] { 3, 6, 7, 3 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 25;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// The holder is read when the method is called, so the result reflects the
				// LirothLustGemItem holder at that moment.
				return Ingredient.func_193369_a(new ItemStack(LirothLustGemItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Marked client-only, so this method is present only on the client side.
				return "lirothlustarmor";
			}

			@Override
			public float func_200901_e() {
				return 1;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot maps to layer 2; any other slot, including this helmet's
				// HEAD, yields "new_lirothlustarmor___layer_1.png".
				return "liroth:textures/models/armor/new_lirothlustarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
				+ ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Only the helmet calls the base onArmorTick before its procedure; the chestplate,
				// leggings and boots skip that call.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Runs on each armor tick while the helmet is worn, and the map holds only the
					// player.
					LirothLustArmorHelmetTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirothlustarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/new_lirothlustarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
				+ ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Follows the same pattern as the helmet, but the procedure runs without the
					// base onArmorTick call first.
					LirothLustArmorBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirothlustarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings are the only piece whose own slot selects layer 2.
				return "liroth:textures/models/armor/new_lirothlustarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
				+ ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// This procedure belongs to the leggings slot only, and the map again carries
					// just the wearer under "entity".
					LirothLustArmorLeggingsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirothlustarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(LirothItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "liroth:textures/models/armor/new_lirothlustarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
				+ ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// The boots procedure gets the wearer the same way, so each of the four pieces
					// calls its own procedure class.
					LirothLustArmorBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("lirothlustarmor_boots"));
	}
}
