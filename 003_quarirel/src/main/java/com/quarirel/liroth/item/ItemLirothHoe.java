/*
 * Registers a hoe with its own tool material. The supplier queued in initElements builds the
 * material and an anonymous ItemHoe subclass, Forge injects the result into block, and
 * registerModels binds its inventory model on the client.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class ItemLirothHoe extends ElementsLirothMod.ModElement {
	@GameRegistry.ObjectHolder("liroth:lirothhoe")
	public static final Item block = null;

	public ItemLirothHoe(ElementsLirothMod instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// Material arguments are harvest level 8, 1000 uses, efficiency 8, damage 5 and
		// enchantability 6. The call sits inside the supplier, so a new material is added each
		// time the supplier runs.
		elements.items.add(() -> (new ItemHoe(EnumHelper.addToolMaterial("LIROTHHOE", 8, 1000, 8, 5, 6)) {

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set leaves this method, so callers get {hoe}; the level 8 stored in
				// the map is never returned.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("hoe", 8);
				return ret.keySet();
			}
		}).func_77655_b("lirothhoe").setRegistryName("lirothhoe").func_77637_a(TabLiroth.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("liroth:lirothhoe", "inventory"));
	}
}
