/*
 * Registers a stairs block and its inventory item with the mod's element lists, and on the client
 * assigns the block a render layer. initElements only queues suppliers, which run later. The item
 * supplier reads the static block field, which Forge fills once the block is registered, so the
 * block must be registered before the item. The block's drop method falls back to one of itself
 * when the loot result is empty.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class BlueSmoothSandstoneStairsBlock extends LirothModElements.ModElement {
	/**
	 * Forge injects the block registered as liroth:bluesmoothsandstonestairs here, and the field
	 * stays null until then, so nothing may read it during construction.
	 */
	@ObjectHolder("liroth:bluesmoothsandstonestairs")
	public static final Block block = null;
	public BlueSmoothSandstoneStairsBlock(LirothModElements instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock takes a base state and its own properties. The base state comes from an
			// extra, unregistered Block built with the same values 2 and 4. The stairs' own
			// properties add a pickaxe at harvest level 1, a function mapping every state to 0,
			// and a predicate that is false for every state and position.
			super(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(2f, 4f)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 4f)
							.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_()
							.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("bluesmoothsandstonestairs");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty list from super is replaced by a one-element list holding a single stairs
			// stack. Any non-empty result passes through unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
