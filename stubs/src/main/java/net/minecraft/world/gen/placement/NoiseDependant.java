// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a count below and a count above a noise level; not kept, as nothing places by it.
package net.minecraft.world.gen.placement;

public class NoiseDependant implements IPlacementConfig {
	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
	}
}
