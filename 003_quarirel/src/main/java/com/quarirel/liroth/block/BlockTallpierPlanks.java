/*
 * Registers one plain wooden block and its item form under the name tallpierplanks, and on the
 * client binds that item to its inventory model. initElements queues suppliers rather than
 * finished objects. The block supplier runs first, then Forge injects the registered block into
 * the static field, and the item supplier and model code both read that field.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class BlockTallpierPlanks extends ElementsLirothMod.ModElement {
	@GameRegistry.ObjectHolder("liroth:tallpierplanks")
	public static final Block block = null;

	public BlockTallpierPlanks(ElementsLirothMod instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("tallpierplanks"));
		// This supplier reads the injected block field when it runs, so it must be invoked only
		// after block registration; before that the field still holds null and the ItemBlock would
		// wrap null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("liroth:tallpierplanks", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("tallpierplanks");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 0);
			func_149711_c(2f);
			func_149752_b(2f);
			func_149715_a(0F);
			// The planks pass 255 here, while the trapdoor, fence and stairs pass 0.
			func_149713_g(255);
			func_149647_a(TabLiroth.tab);
		}
	}
}
