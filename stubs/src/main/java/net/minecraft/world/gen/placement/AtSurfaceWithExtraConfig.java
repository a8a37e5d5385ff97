// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a count per chunk and a chance of some extra; not kept, as nothing places by it.
package net.minecraft.world.gen.placement;

public class AtSurfaceWithExtraConfig implements IPlacementConfig {
	public AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
	}
}
