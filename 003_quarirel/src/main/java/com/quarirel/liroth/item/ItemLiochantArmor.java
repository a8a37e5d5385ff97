/*
 * Defines a four-piece armor set that shares one material, and ties each piece's per-tick hook to
 * its own procedure. initElements creates the material once and queues four suppliers, one for
 * each slot. Every piece is therefore built from the same material object when the element list is
 * read. Each registry name must match an ObjectHolder key below, because registerModels reads
 * those static fields on the client and they are filled only after registration. On each armor
 * tick a piece passes the player to its procedure in a map under the key "entity".
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;
import com.quarirel.liroth.procedure.ProcedureLiochantArmorBodyTickEvent;
import com.quarirel.liroth.procedure.ProcedureLiochantArmorBootsTickEvent;
import com.quarirel.liroth.procedure.ProcedureLiochantArmorHelmetTickEvent;
import com.quarirel.liroth.procedure.ProcedureLiochantArmorLeggingsTickEvent;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class ItemLiochantArmor extends ElementsLirothMod.ModElement {
	/**
	 * All four fields stay null until Forge injects the item registered under the matching liroth
	 * name.
	 */
	@GameRegistry.ObjectHolder("liroth:liochantarmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("liroth:liochantarmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("liroth:liochantarmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("liroth:liochantarmorboots")
	public static final Item boots = null;

	public ItemLiochantArmor(ElementsLirothMod instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// Forge's material arguments are, in order: name, texture key, durability 500, the
		// per-slot reduction array, enchantability 90, equip sound and toughness 4. The array is
		// read by slot index with feet first, so the boots get 30, the leggings 40, the chest 40
		// and the helmet 20.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("LIOCHANTARMOR", "liroth:new_jantiro_armor", 500,
				new int[]{30, 40, 40, 20}, 90, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_diamond")), 4);
		// Each lambda is a supplier, so the anonymous armor item is built only when the list is
		// read. The chained calls give it the same name as both func_77655_b argument and registry
		// name, and pass TabLiroth.tab to func_77637_a.
		elements.items
				.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD) {
					@Override
					public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
						// Only the helmet runs the inherited onArmorTick before its procedure. The
						// other three pieces call their procedure alone.
						super.onArmorTick(world, entity, itemstack);
						int i = (int) entity.field_70165_t;
						int j = (int) entity.field_70163_u;
						int k = (int) entity.field_70161_v;
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureLiochantArmorHelmetTickEvent.executeProcedure($_dependencies);
					}
				}.func_77655_b("liochantarmorhelmet").setRegistryName("liochantarmorhelmet").func_77637_a(TabLiroth.tab));
		elements.items
				.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST) {
					@Override
					public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
						int i = (int) entity.field_70165_t;
						int j = (int) entity.field_70163_u;
						int k = (int) entity.field_70161_v;
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureLiochantArmorBodyTickEvent.executeProcedure($_dependencies);
					}
				}.func_77655_b("liochantarmorbody").setRegistryName("liochantarmorbody").func_77637_a(TabLiroth.tab));
		elements.items
				.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS) {
					@Override
					public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
						int i = (int) entity.field_70165_t;
						int j = (int) entity.field_70163_u;
						int k = (int) entity.field_70161_v;
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureLiochantArmorLeggingsTickEvent.executeProcedure($_dependencies);
					}
				}.func_77655_b("liochantarmorlegs").setRegistryName("liochantarmorlegs").func_77637_a(TabLiroth.tab));
		elements.items
				.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET) {
					@Override
					public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
						int i = (int) entity.field_70165_t;
						int j = (int) entity.field_70163_u;
						int k = (int) entity.field_70161_v;
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureLiochantArmorBootsTickEvent.executeProcedure($_dependencies);
					}
				}.func_77655_b("liochantarmorboots").setRegistryName("liochantarmorboots").func_77637_a(TabLiroth.tab));
	}

	/**
	 * Client only: binds metadata 0 of each piece to an inventory model named like its registry
	 * name. This needs the ObjectHolder fields to be filled already.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("liroth:liochantarmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("liroth:liochantarmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("liroth:liochantarmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("liroth:liochantarmorboots", "inventory"));
	}
}
