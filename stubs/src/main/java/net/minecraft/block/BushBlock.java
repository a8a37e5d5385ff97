// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a plant that stands on a block able to hold it.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
	protected BushBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public boolean func_196260_a(BlockState state, IBlockReader world, BlockPos pos) {
		BlockPos below = pos.func_177972_a(Direction.DOWN);
		return world.func_180495_p(below).canSustainPlant(world, below, Direction.UP, this);
	}
}
