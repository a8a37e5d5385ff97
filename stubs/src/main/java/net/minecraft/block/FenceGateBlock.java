// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a fence gate; fences on its two ends join it.
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class FenceGateBlock extends HorizontalBlock {
	public FenceGateBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D);
	}

	/** Whether a fence on side face of the gate meets one of its ends (the gate faces across that side). */
	public static boolean func_220253_a(BlockState state, Direction face) {
		Direction facing = state.func_177229_b(field_185512_D);
		return facing == face.func_176746_e() || facing == face.func_176735_f();
	}
}
