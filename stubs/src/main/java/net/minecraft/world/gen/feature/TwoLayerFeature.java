// Stand-in for Minecraft 1.16.5 (host, not rebuilt): tree room in two layers (below and above a height limit).
package net.minecraft.world.gen.feature;

public class TwoLayerFeature extends AbstractFeatureSizeType {
	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
	}
}
