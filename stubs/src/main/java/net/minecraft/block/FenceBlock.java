// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a fence post that connects on each side as canConnect (func_220111_a) decides.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class FenceBlock extends Block {
	public static final BooleanProperty field_196409_a = BooleanProperty.func_177716_a("north");
	public static final BooleanProperty field_196411_b = BooleanProperty.func_177716_a("east");
	public static final BooleanProperty field_196413_c = BooleanProperty.func_177716_a("south");
	public static final BooleanProperty field_196414_y = BooleanProperty.func_177716_a("west");
	private static final VoxelShape POST = VoxelShapes.func_197873_a(0.375, 0, 0.375, 0.625, 1, 0.625);

	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false).func_206870_a(field_196413_c, false)
				.func_206870_a(field_196414_y, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196409_a, field_196411_b, field_196413_c, field_196414_y);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		// Always the bare post, unlike vanilla, where the shape grows arms toward each joined
		// side.
		return POST;
	}

	/** Whether the fence joins the neighbour state on its side face; checkattach: that neighbour's face toward the fence is solid. */
	public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
		// Any FenceBlock joins here, and fence gates are not checked, whereas vanilla joins wooden
		// fences by tag and material and joins gates whose ends face the fence.
		return !func_220073_a(state.func_177230_c()) && checkattach || state.func_177230_c() instanceof FenceBlock;
	}

	/** Joins each horizontal neighbour that canConnect accepts. */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		IBlockReader world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		BlockState state = func_176223_P();
		BooleanProperty[] sides = {field_196409_a, field_196411_b, field_196413_c, field_196414_y};
		Direction[] directions = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
		for (int i = 0; i < 4; i++) {
			BlockPos next = pos.func_177972_a(directions[i]);
			BlockState neighbour = world.func_180495_p(next);
			Direction back = directions[i].func_176734_d();
			state = state.func_206870_a(sides[i], func_220111_a(neighbour, neighbour.func_224755_d(world, next, back), back));
		}
		return state;
	}
}
