/*
 * Registers a grass-like block and its block item, mined with a shovel at harvest level 0. The
 * block accepts any plant on any face and falls back to dropping one Spinerios dirt block when its
 * loot table gives nothing.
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
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class SpineriosGrassBlockBlock extends LirothModElements.ModElement {
	/**
	 * Forge fills this after block registration. Before that it is null, so only the lazy item
	 * supplier reads it.
	 */
	@ObjectHolder("liroth:spineriosgrassblock")
	public static final Block block = null;

	public SpineriosGrassBlockBlock(LirothModElements instance) {
		// This element does not register on the Forge event bus, because it has no event handler.
		super(instance, 82);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Like the other blocks here, this supplier must run after block registration, or block is
		// still null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(0.6f, 0.6f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.SHOVEL));
			setRegistryName("spineriosgrassblock");
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot-table result is used when it is non-empty. Otherwise the block falls back
			// to the dirt block, not to itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// SpineriosDirtBlockBlock.block must be injected by the time drops are computed, or
			// this ItemStack is built from null.
			return Collections.singletonList(new ItemStack(SpineriosDirtBlockBlock.block, 1));
		}
	}
}
