// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a kind of world feature; with settings it becomes a configured feature.
package net.minecraft.world.gen.feature;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = vanilla("tree");
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = vanilla("random_patch");
	static final Feature<DecoratedFeatureConfig> DECORATED = vanilla("decorated");

	protected Feature() {
	}

	private static <FC extends IFeatureConfig> Feature<FC> vanilla(String name) {
		Feature<FC> feature = new Feature<>();
		feature.setRegistryName("minecraft", name);
		return feature;
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}
}
