package com.quarirel.liroth.world.dimension;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The portal block of each dimension element, lit by its igniter inside a frame of that element's frame block.
 */
public class FramedPortalBlock extends Block {
	public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208199_z;
	private final Supplier<Block> frame;

	public FramedPortalBlock(String name, Supplier<Block> frame) {
		super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200948_a(-1f, 0f));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.X));
		setRegistryName(name);
		this.frame = frame;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(AXIS);
	}

	/**
	 * Lit as a nether portal is: where a frame of the frame block
	 * stands along X or Z (X tried first) around an inside of air 2 to 21 wide and 3 to 21
	 * high that holds pos, the inside is filled. Corners may be anything. Else nothing changes.
	 */
	public void portalSpawn(World world, BlockPos pos) {
		for (Direction.Axis axis : new Direction.Axis[]{Direction.Axis.X, Direction.Axis.Z}) {
			Direction side = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
			BlockPos bottom = inside(world, pos, Direction.DOWN);
			BlockPos start = bottom == null ? null : inside(world, bottom, side.func_176734_d());
			BlockPos end = start == null ? null : inside(world, start, side);
			BlockPos top = start == null ? null : inside(world, start, Direction.UP);
			if (end == null || top == null)
				continue;
			int width = axis == Direction.Axis.X ? end.func_177958_n() - start.func_177958_n() + 1 : end.func_177952_p() - start.func_177952_p() + 1;
			int height = top.func_177956_o() - start.func_177956_o() + 1;
			if (width < 2 || height < 3 || !closed(world, start, side, width, height))
				continue;
			for (int w = 0; w < width; w++) {
				for (int h = 0; h < height; h++) {
					world.func_180501_a(start.func_177967_a(side, w).func_177967_a(Direction.UP, h), this.func_176223_P().func_206870_a(AXIS, axis), 18);
				}
			}
			return;
		}
	}

	// Walks from pos through air towards dir; returns the last air block if the walk ends at the
	// frame block within 21 blocks, else null.
	private BlockPos inside(World world, BlockPos pos, Direction dir) {
		for (int i = 0; i < 21; i++) {
			BlockPos next = pos.func_177972_a(dir);
			if (!world.func_175623_d(next))
				return world.func_180495_p(next).func_177230_c() == frame.get() ? pos : null;
			pos = next;
		}
		return null;
	}

	private boolean closed(World world, BlockPos start, Direction side, int width, int height) {
		for (int w = -1; w <= width; w++) {
			for (int h = -1; h <= height; h++) {
				BlockPos pos = start.func_177967_a(side, w).func_177967_a(Direction.UP, h);
				boolean edgeW = w == -1 || w == width;
				boolean edgeH = h == -1 || h == height;
				if (edgeW && edgeH)
					continue;
				if (edgeW || edgeH ? world.func_180495_p(pos).func_177230_c() != frame.get() : !world.func_175623_d(pos))
					return false;
			}
		}
		return true;
	}
}
