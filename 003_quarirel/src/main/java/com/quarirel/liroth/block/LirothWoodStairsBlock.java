/*
 * Defines a stairs block and its item and queues both in the mod's element lists, then sets a
 * client render layer for the block. initElements stores suppliers rather than objects, so nothing
 * is built until the element lists are consumed. The item supplier and clientLoad both read the
 * injected `block` field, so they must run only after the block has been registered and that field
 * filled. CustomBlock returns whatever the loot table produces and falls back to one stairs item
 * when that is empty.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;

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
public class LirothWoodStairsBlock extends LirothModElements.ModElement {
	/**
	 * Forge fills this from the registry name; until then it is null, which is why every use in
	 * this class sits inside a lambda or a later lifecycle method.
	 */
	@ObjectHolder("liroth:lirothwoodstairs")
	public static final Block block = null;
	public LirothWoodStairsBlock(LirothModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads `block` when the supplier runs, so calling it before injection throws a
		// NullPointerException; the item also takes the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client only, because RenderTypeLookup and RenderType exist only on the client side.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is the default state of a separate, unregistered Block, used as
			// the stairs' base state; its properties are built apart from the stairs' own and use
			// a different Material constant.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200948_a(3.0f, 2.0f)).func_176223_P(),
				Block.Properties.func_200945_a(Material.field_151575_d)
					.func_200947_a(SoundType.field_185848_a)
					.func_200948_a(3.0f, 2.0f)
					.func_235838_a_(s -> 0)
					.harvestLevel(0)
					.harvestTool(ToolType.AXE)
					.func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("lirothwoodstairs");
		}

		/**
		 * Gives true for every state, world and position.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is passed through untouched; for example, an empty table
			// result becomes a list holding one stack of a single stairs item.
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
