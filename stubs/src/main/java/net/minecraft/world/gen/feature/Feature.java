// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a kind of world feature; with settings it becomes a configured feature.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = vanilla("tree");
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = vanilla("random_patch");
	static final Feature<DecoratedFeatureConfig> DECORATED = vanilla("decorated", new DecoratedFeature());

	protected Feature() {
	}

	public Feature(Codec<FC> codec) {
	}

	private static <FC extends IFeatureConfig> Feature<FC> vanilla(String name) {
		return vanilla(name, new Feature<>());
	}

	private static <FC extends IFeatureConfig> Feature<FC> vanilla(String name, Feature<FC> feature) {
		feature.setRegistryName("minecraft", name);
		return feature;
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** Places this feature at pos; true when something was placed. Vanilla features the mod only names place nothing here. */
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config) {
		return false;
	}
}
