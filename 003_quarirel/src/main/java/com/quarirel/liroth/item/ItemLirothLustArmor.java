/*
 * Registers a four-piece armor set whose pieces each run a mod procedure on every armor tick.
 * initElements builds one shared material and queues one supplier per slot, each making an
 * anonymous ItemArmor with its own onArmorTick. Forge injects the registered pieces into the
 * static fields, and registerModels binds their inventory models on the client. Each tick hook
 * hands the wearing player to the procedure for its own slot, so the helmet, body, legs and boots
 * effects stay separate.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;
import com.quarirel.liroth.procedure.ProcedureLirothLustArmorBodyTickEvent;
import com.quarirel.liroth.procedure.ProcedureLirothLustArmorBootsTickEvent;
import com.quarirel.liroth.procedure.ProcedureLirothLustArmorHelmetTickEvent;
import com.quarirel.liroth.procedure.ProcedureLirothLustArmorLeggingsTickEvent;

import java.util.HashMap;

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
public class ItemLirothLustArmor extends ElementsLirothMod.ModElement {
	/**
	 * All four fields stay null until Forge injects the pieces whose registry names match these
	 * keys.
	 */
	@GameRegistry.ObjectHolder("liroth:lirothlustarmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("liroth:lirothlustarmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("liroth:lirothlustarmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("liroth:lirothlustarmorboots")
	public static final Item boots = null;

	public ItemLirothLustArmor(ElementsLirothMod instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Durability factor 60, so the helmet gets 11 × 60 = 660 and the chest 16 × 60 = 960.
		// Protection is indexed boots, legs, chest, helmet, so boots 4, legs 7, chest 8, helmet
		// 42. Enchantability is 9, and the int 4 widens to a toughness of 4.0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("LIROTHLUSTARMOR", "liroth:new_lirothlustarmor__", 60,
				new int[]{4, 7, 8, 42}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 4);
		// Each supplier builds its piece only when it runs, and all four capture this one enuma.
		this.elements.items.add(() -> (new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Only the helmet calls super before its procedure; the body, legs and boots hooks
				// skip super and run just their procedure.
				super.onArmorTick(world, entity, itemstack);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// A new map is built on each tick: the procedure receives the player under the
					// key entity and nothing else.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureLirothLustArmorHelmetTickEvent.executeProcedure($_dependencies);
				}
			}
		}).func_77655_b("lirothlustarmorhelmet").setRegistryName("lirothlustarmorhelmet").func_77637_a(TabLiroth.tab));
		this.elements.items.add(() -> (new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Runs on each tick the chest piece is worn, passing only the player to
				// ProcedureLirothLustArmorBodyTickEvent.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureLirothLustArmorBodyTickEvent.executeProcedure($_dependencies);
				}
			}
		}).func_77655_b("lirothlustarmorbody").setRegistryName("lirothlustarmorbody").func_77637_a(TabLiroth.tab));
		this.elements.items.add(() -> (new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Runs on each tick the leggings are worn, passing only the player to
				// ProcedureLirothLustArmorLeggingsTickEvent.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureLirothLustArmorLeggingsTickEvent.executeProcedure($_dependencies);
				}
			}
		}).func_77655_b("lirothlustarmorlegs").setRegistryName("lirothlustarmorlegs").func_77637_a(TabLiroth.tab));
		this.elements.items.add(() -> (new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Runs on each tick the boots are worn, passing only the player to
				// ProcedureLirothLustArmorBootsTickEvent.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureLirothLustArmorBootsTickEvent.executeProcedure($_dependencies);
				}
			}
		}).func_77655_b("lirothlustarmorboots").setRegistryName("lirothlustarmorboots").func_77637_a(TabLiroth.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// This needs the injected fields, so it must run after the pieces are registered, or it
		// binds null.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("liroth:lirothlustarmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("liroth:lirothlustarmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("liroth:lirothlustarmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("liroth:lirothlustarmorboots", "inventory"));
	}
}
