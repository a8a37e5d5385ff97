// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the empty settings of a feature that needs none.
package net.minecraft.world.gen.feature;

public class NoFeatureConfig implements IFeatureConfig {
	public static final NoFeatureConfig field_236559_b_ = new NoFeatureConfig();
}
