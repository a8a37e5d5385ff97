// Stand-in for Minecraft 1.16.5 (host, not rebuilt): generates its inner feature at every position its placement gives.
package net.minecraft.world.gen.feature;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class DecoratedFeature extends Feature<DecoratedFeatureConfig> {
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, DecoratedFeatureConfig config) {
		boolean placed = false;
		for (Iterator<BlockPos> it = config.decorator.positions(world, random, pos).iterator(); it.hasNext();)
			placed |= config.feature.get().func_242765_a(world, generator, random, it.next());
		return placed;
	}
}
