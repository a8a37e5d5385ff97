// Stand-in for Minecraft 1.16.5 (host, not rebuilt): vanilla feature settings and placements the mod names.
package net.minecraft.world.gen.feature;

import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	public static class Configs {
		/** Grass patch: 32 tries of placing grass. */
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_150349_c.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(32).func_227322_d_();
	}

	public static class Placements {
		/** Anywhere from the bottom up to 32 blocks above the position. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244000_k = Placement.ruled("spread_32_above",
				(world, random, pos) -> Stream.of(new BlockPos(pos.func_177958_n(), random.nextInt(pos.func_177956_o() + 32), pos.func_177952_p())));
		/** On the surface of a random column of the chunk (none when the column is empty). */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244001_l = Placement.ruled("heightmap", (world, random, pos) -> {
			BlockPos column = pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16));
			for (int y = 255; y >= 0; y--)
				if (!world.func_175623_d(new BlockPos(column.func_177958_n(), y, column.func_177952_p())))
					return Stream.of(new BlockPos(column.func_177958_n(), y + 1, column.func_177952_p()));
			return Stream.empty();
		});
		/** Up to twice the surface height. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244002_m = Placement.ruled("heightmap_spread_double", null);
	}
}
