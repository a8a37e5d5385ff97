// Stand-in for Minecraft 1.16.5 (host, not rebuilt): vanilla feature settings and placements the mod names.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Blocks;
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
		/** Anywhere up to 32 blocks above the surface. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244000_k = placement("spread_32_above");
		/** On the surface. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244001_l = placement("heightmap");
		/** Up to twice the surface height. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244002_m = placement("heightmap_spread_double");
	}

	private static ConfiguredPlacement<NoPlacementConfig> placement(String name) {
		Placement<NoPlacementConfig> placement = new Placement<NoPlacementConfig>() {
		};
		placement.setRegistryName("minecraft", name);
		return placement.func_227446_a_(NoPlacementConfig.field_236556_b_);
	}
}
