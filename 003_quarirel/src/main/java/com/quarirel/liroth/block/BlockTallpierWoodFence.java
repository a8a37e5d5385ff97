/*
 * Registers a wooden fence block, its item and its client inventory model under tallpierwoodfence.
 * It uses the same supplier, injection and model-binding sequence as the other Tallpier blocks.
 * BlockCustom inherits fence behaviour from BlockFence and only sets property values in its
 * constructor and overrides one boolean query.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.creativetab.TabLiroth;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class BlockTallpierWoodFence extends ElementsLirothMod.ModElement {
	@GameRegistry.ObjectHolder("liroth:tallpierwoodfence")
	public static final Block block = null;

	public BlockTallpierWoodFence(ElementsLirothMod instance) {
		super(instance, 70);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("tallpierwoodfence"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("liroth:tallpierwoodfence", "inventory"));
	}
	public static class BlockCustom extends BlockFence {
		public BlockCustom() {
			// The second argument is computed from the same material by calling func_151565_r on
			// it, so changing the material here changes both constructor arguments together.
			super(Material.field_151575_d, Material.field_151575_d.func_151565_r());
			func_149663_c("tallpierwoodfence");
			func_149672_a(SoundType.field_185848_a);
			setHarvestLevel("axe", 0);
			func_149711_c(2f);
			func_149752_b(2f);
			func_149715_a(0F);
			// The value is 0 here, matching the trapdoor and stairs rather than the 255 used by
			// the planks.
			func_149713_g(0);
			func_149647_a(TabLiroth.tab);
		}

		/**
		 * Returns false for every state, ignoring the argument, instead of the value BlockFence
		 * would give.
		 */
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

	}
}
