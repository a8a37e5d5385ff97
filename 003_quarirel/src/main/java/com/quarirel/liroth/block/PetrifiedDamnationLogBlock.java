/*
 * Registers a block with a six-way FACING property and its item. On placement it turns the clicked
 * face into a stored direction, and on rotation it remaps that direction for quarter turns only.
 * The constructor's SOUTH default relies on func_206840_a having added FACING to the block's
 * states. When the loot table yields nothing, the block drops one of itself.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;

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
public class PetrifiedDamnationLogBlock extends LirothModElements.ModElement {
	@ObjectHolder("liroth:petrifieddamnationlog")
	public static final Block block = null;
	public PetrifiedDamnationLogBlock(LirothModElements instance) {
		super(instance, 128);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses DirectionalBlock's property, so all six directions, UP and DOWN included, are
		 * valid values.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 6f)
					.func_235838_a_(s -> 0)
					.harvestLevel(2)
					.harvestTool(ToolType.AXE));
			// Overrides the default state, so any state obtained through func_176223_P, as in
			// placement below, starts with FACING = SOUTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("petrifieddamnationlog");
		}
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this, FACING would not be part of the block's states, and the constructor
			// and placement calls that set it would fail.
			builder.func_206894_a(FACING);
		}
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change anything: WEST or EAST becomes UP, and UP or DOWN becomes
			// WEST. NORTH and SOUTH, and any state under a half turn or no turn, come back as they
			// were. Example: EAST turned CLOCKWISE_90 gives UP, and a second quarter turn gives
			// WEST.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
		    if(state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
		       return state.func_206870_a(FACING, Direction.UP);
		    else if(state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
		       return state.func_206870_a(FACING, Direction.WEST);
		  }
		  return state;
		}
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The face from the context is mapped as follows: WEST or EAST gives UP, NORTH or
			// SOUTH gives EAST, and UP or DOWN fall through to SOUTH. For example, a NORTH face
			// stores FACING = EAST.
			Direction dir = context.func_196000_l();
			if (dir == Direction.WEST || dir == Direction.EAST) dir = Direction.UP;
			else if (dir == Direction.NORTH || dir == Direction.SOUTH) dir = Direction.EAST;
			else dir = Direction.SOUTH;
			return func_176223_P().func_206870_a(FACING, dir);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops win; only an empty result turns into one log.
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
