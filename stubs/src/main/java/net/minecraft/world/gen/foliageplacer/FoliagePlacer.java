// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the shape of a tree's leaves: radius and offset from the trunk top.
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
	public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
	}
}
