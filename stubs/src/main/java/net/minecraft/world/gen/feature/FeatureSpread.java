// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a base value plus up to a spread; the stand-in grows no trees, so it keeps neither.
package net.minecraft.world.gen.feature;

public class FeatureSpread {
	public static FeatureSpread func_242252_a(int value) {
		return new FeatureSpread();
	}

	public static FeatureSpread func_242253_a(int base, int spread) {
		return new FeatureSpread();
	}
}
