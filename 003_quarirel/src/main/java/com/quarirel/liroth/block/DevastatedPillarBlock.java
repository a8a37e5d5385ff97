/*
 * Registers a pillar block and its item, where the block's single FACING property is set from the
 * clicked face and swapped by quarter-turn rotations. initElements adds a supplier for the block
 * and another for a BlockItem. The item supplier reads the static block field, so it only works
 * once that field has been filled for "liroth:devastatedpillar". When the loot table yields
 * nothing, the block drops one copy of itself.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class DevastatedPillarBlock extends LirothModElements.ModElement {
	@ObjectHolder("liroth:devastatedpillar")
	public static final Block block = null;

	public DevastatedPillarBlock(LirothModElements instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The static block starts as null here, so this supplier must run only after the block is
		// registered and the ObjectHolder field is filled; otherwise getRegistryName throws a
		// NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * This is the six-direction property shared with DirectionalBlock. Placement here only
		 * ever sets UP, EAST or SOUTH, and rotation can also produce WEST; the default is SOUTH.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(2f, 6f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("devastatedpillar");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(FACING); }
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rotation) {
			// Only quarter turns change the state. WEST or EAST becomes UP, and UP or DOWN becomes
			// WEST. NORTH and SOUTH come back unchanged, as do half turns and no rotation.
			if (rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) { return state.func_206870_a(FACING, Direction.UP); }
				if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) { return state.func_206870_a(FACING, Direction.WEST); }
			}
			return state;
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING stands for the pillar's axis, derived from the clicked face
			Direction facing = context.func_196000_l();
			// Example: clicking an east or west face stores UP, a north or south face stores EAST,
			// and a top or bottom face stores SOUTH.
			if (facing == Direction.WEST || facing == Direction.EAST) { facing = Direction.UP; }
			else if (facing == Direction.NORTH || facing == Direction.SOUTH) { facing = Direction.EAST; }
			else { facing = Direction.SOUTH; }
			return func_176223_P().func_206870_a(FACING, facing);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is; only an empty one falls through to
			// dropping a single copy of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
