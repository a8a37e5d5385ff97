// Stand-in for Minecraft 1.16.5 (host, not rebuilt): ticks scheduled for things at positions.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	/** Ticks target at pos after delay world ticks. */
	void func_205360_a(BlockPos pos, T target, int delay);
}
