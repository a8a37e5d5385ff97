// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a placement with its settings.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	public final Placement<DC> placement;
	public final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this.placement = placement;
		this.config = config;
	}

	/**
	 * Throws unless the placement has a rule here, whereas the game's placements yield positions.
	 */
	public Stream<BlockPos> positions(ISeedReader world, Random random, BlockPos pos) {
		return placement.positions(world, random, config, pos);
	}
}
