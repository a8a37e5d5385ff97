// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the game's feature settings and placements the mod names.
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
		/** The mod passes this patch config but its lines do not say what it holds: here a patch of air, which places nothing. */
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_150350_a.func_176223_P()), new SimpleBlockPlacer()).func_227322_d_();
	}

	/** Each is known by the name of its field: the mod's lines do not name them. */
	public static class Placements {
		/** The position itself. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244000_k = Placement.ruled("field_244000_k", (world, random, pos) -> Stream.of(pos));
		/** On the surface of a random column of the chunk (none when the column is empty). */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244001_l = Placement.ruled("field_244001_l", (world, random, pos) -> {
			BlockPos column = pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16));
			for (int y = 255; y >= 0; y--)
				if (!world.func_175623_d(new BlockPos(column.func_177958_n(), y, column.func_177952_p())))
					return Stream.of(new BlockPos(column.func_177958_n(), y + 1, column.func_177952_p()));
			return Stream.empty();
		});
		/** No rule: nothing in the stand-in generates with it. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244002_m = Placement.ruled("field_244002_m", null);
	}
}
