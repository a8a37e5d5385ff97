// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a feature with its settings; placing it wraps it in a decorated feature.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F field_222737_a;
	public final FC field_222738_b;

	public ConfiguredFeature(F feature, FC config) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
	}

	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		return Feature.DECORATED.func_225566_b_(new DecoratedFeatureConfig(() -> this, placement));
	}
}
