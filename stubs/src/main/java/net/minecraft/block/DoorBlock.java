// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a two-block-high door; placing the lower half puts the upper half above it.
package net.minecraft.block;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DoorBlock extends Block {
	public static final EnumProperty<DoubleBlockHalf> field_176523_O = BlockStateProperties.field_208163_P;

	protected DoorBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176523_O, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176523_O);
	}

	/** The lower half, when there is room for the upper half above. */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos above = context.func_195995_a().func_177972_a(Direction.UP);
		return above.func_177956_o() < 256 && context.func_195991_k().func_180495_p(above).func_196953_a(context) ? func_176223_P() : null;
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		world.func_180501_a(pos.func_177972_a(Direction.UP), state.func_206870_a(field_176523_O, DoubleBlockHalf.UPPER), 3);
	}
}
