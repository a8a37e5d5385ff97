/*
 * Defines a slab block and its item, with a client render layer set once `block` has been
 * injected. The item supplier also reads `block`, so it must run after the block is registered.
 * The drop fallback counts the slab type, so a double slab falls back to two items rather than
 * one.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class PetrifiedDamnationWoodSlabBlock extends LirothModElements.ModElement {
	/**
	 * Stays null until Forge fills it from the registry.
	 */
	@ObjectHolder("liroth:petrifieddamnationwoodslab")
	public static final Block block = null;

	public PetrifiedDamnationWoodSlabBlock(LirothModElements instance) {
		super(instance, 133);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Runs on the client only; `block` is already set by the time the client setup event fires.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 6f)
					.func_235838_a_(s -> 0)
					.harvestLevel(2)
					.harvestTool(ToolType.AXE)
					.func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("petrifieddamnationwoodslab");
		}

		/**
		 * Returns true for every state, world and position.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The loot table's result is preferred whenever it has at least one stack.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reads the inherited field_196505_a property from the state: DOUBLE yields a stack of
			// 2, while TOP or BOTTOM yield 1.
			return Collections.singletonList(
					new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
