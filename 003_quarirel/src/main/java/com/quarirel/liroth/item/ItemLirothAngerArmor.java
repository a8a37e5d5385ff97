/*
 * Builds a four-piece armor set on one shared material and routes each piece's per-tick hook to a
 * separate procedure. initElements makes the material once and queues four suppliers, one for each
 * slot, so all pieces use the same material object when the element list is read. The registry
 * names must match the ObjectHolder keys, because registerModels reads those static fields on the
 * client and they are set only after registration. While the armor is worn, each tick hands the
 * player to the piece's procedure in a map under the key "entity".
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;
import com.quarirel.liroth.procedure.ProcedureLirothArmorBodyTickEvent;
import com.quarirel.liroth.procedure.ProcedureLirothArmorBootsTickEvent;
import com.quarirel.liroth.procedure.ProcedureLirothArmorHelmetTickEvent;
import com.quarirel.liroth.procedure.ProcedureLirothArmorLeggingsTickEvent;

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
public class ItemLirothAngerArmor extends ElementsLirothMod.ModElement {
	/**
	 * These fields remain null until Forge injects the items registered under the matching liroth
	 * names.
	 */
	@GameRegistry.ObjectHolder("liroth:lirothangerarmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("liroth:lirothangerarmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("liroth:lirothangerarmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("liroth:lirothangerarmorboots")
	public static final Item boots = null;

	public ItemLirothAngerArmor(ElementsLirothMod instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The arguments follow Forge's order: name, texture key, durability 50, the per-slot
		// reduction array, enchantability 9, equip sound and toughness 4. The array is read by
		// slot index starting at feet, so the boots get 4, the leggings 7, the chest 8 and the
		// helmet 4.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("LIROTHANGERARMOR", "liroth:new_lirothangerarmor__", 50,
				new int[]{4, 7, 8, 4}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 4);
		// The supplier defers construction of the anonymous armor item until the list is read. The
		// chain then uses one name for func_77655_b and setRegistryName, and passes TabLiroth.tab
		// to func_77637_a.
		elements.items
				.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD) {
					@Override
					public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
						// The helmet alone runs the inherited onArmorTick before its procedure.
						// The chest, leggings and boots skip it.
						super.onArmorTick(world, entity, itemstack);
						int i = (int) entity.field_70165_t;
						int j = (int) entity.field_70163_u;
						int k = (int) entity.field_70161_v;
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureLirothArmorHelmetTickEvent.executeProcedure($_dependencies);
					}
				}.func_77655_b("lirothangerarmorhelmet").setRegistryName("lirothangerarmorhelmet").func_77637_a(TabLiroth.tab));
		elements.items
				.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST) {
					@Override
					public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
						int i = (int) entity.field_70165_t;
						int j = (int) entity.field_70163_u;
						int k = (int) entity.field_70161_v;
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureLirothArmorBodyTickEvent.executeProcedure($_dependencies);
					}
				}.func_77655_b("lirothangerarmorbody").setRegistryName("lirothangerarmorbody").func_77637_a(TabLiroth.tab));
		elements.items
				.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS) {
					@Override
					public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
						int i = (int) entity.field_70165_t;
						int j = (int) entity.field_70163_u;
						int k = (int) entity.field_70161_v;
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureLirothArmorLeggingsTickEvent.executeProcedure($_dependencies);
					}
				}.func_77655_b("lirothangerarmorlegs").setRegistryName("lirothangerarmorlegs").func_77637_a(TabLiroth.tab));
		elements.items
				.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET) {
					@Override
					public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
						int i = (int) entity.field_70165_t;
						int j = (int) entity.field_70163_u;
						int k = (int) entity.field_70161_v;
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("entity", entity);
						ProcedureLirothArmorBootsTickEvent.executeProcedure($_dependencies);
					}
				}.func_77655_b("lirothangerarmorboots").setRegistryName("lirothangerarmorboots").func_77637_a(TabLiroth.tab));
	}

	/**
	 * Client only: maps metadata 0 of every piece to an inventory model named after its registry
	 * name. This relies on the ObjectHolder fields having been filled by then.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("liroth:lirothangerarmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("liroth:lirothangerarmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("liroth:lirothangerarmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("liroth:lirothangerarmorboots", "inventory"));
	}
}
