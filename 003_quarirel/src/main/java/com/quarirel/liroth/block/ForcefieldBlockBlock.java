/*
 * Registers a directional block with a thin vertical slab shape, its item, and a client-only hook
 * that sets its render layer. The block holds one of four horizontal FACING values, chosen at
 * placement from the reverse of the context's direction. That value selects a slab 0.1 thick
 * through the block's centre for the shape. Rotation and mirroring move FACING through the
 * library's direction helpers. The tooltip appends one fixed line, and drops fall back to one copy
 * of the block when the loot table gives none.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class ForcefieldBlockBlock extends LirothModElements.ModElement {
	@ObjectHolder("liroth:forcefieldblock")
	public static final Block block = null;

	public ForcefieldBlockBlock(LirothModElements instance) {
		super(instance, 135);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * This runs only on the client. It passes the static block straight to RenderTypeLookup, so
	 * the holder must already be filled by then.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}

	public static class CustomBlock extends Block {
		/**
		 * This is the horizontal-only direction property, so FACING can only be NORTH, SOUTH, EAST
		 * or WEST; the constructor makes NORTH the default.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f)
					.func_200948_a(-1, 3600000).func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("forcefieldblock");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The line is added after whatever the superclass puts in the list, so it comes last
			// in the tooltip.
			list.add(new StringTextComponent("*forcefield noises*"));
		}
		
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
			VoxelShape shape;
			// The state's position-dependent offset is read once here and applied to whichever
			// slab the switch below picks.
			Vector3d offset = state.func_191059_e(reader, pos);
			// EAST and WEST give a full-height slab from x 0.45 to 0.55 across the whole z range.
			// NORTH and the default case give one from z 0.45 to 0.55 across the whole x range.
			// The box helper orders each corner pair, so the swapped corner orders still describe
			// these boxes.
			switch (state.func_177229_b(FACING)) { case EAST: 
			shape = VoxelShapes.func_197873_a(0.55, 0, 0, 0.45, 1, 1);
			break; case WEST:
			shape = VoxelShapes.func_197873_a(0.45, 0, 1, 0.55, 1, 0);
			break; case NORTH: 
			shape = VoxelShapes.func_197873_a(0, 0, 0.45, 1, 1, 0.55);
			// The default case covers SOUTH, the only horizontal value not named above.
			break; default: shape = VoxelShapes.func_197873_a(1, 0, 0.55, 0, 1, 0.45);
			break;
			}
			// Example: an offset of (0.2, 0, 0) moves an EAST slab to x 0.65–0.75.
			return shape.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(FACING); }
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rotation) {
			// The current FACING goes through the Rotation's own direction mapping and is stored
			// back. Rotating a horizontal value keeps it horizontal, which this property requires.
			return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirror) {
			// The Mirror turns the current FACING into a rotation, which is then applied to the
			// whole state. That routes mirroring through the rotation override above.
			return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The block is placed facing the opposite of the context's direction. For example, a
			// context direction of NORTH stores SOUTH.
			return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table drops win when present; an empty result falls back to one copy of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
