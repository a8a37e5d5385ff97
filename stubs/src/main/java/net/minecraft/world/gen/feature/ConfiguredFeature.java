// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a feature with its settings; placing it wraps it in a decorated feature.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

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

	/** Height picked at random from 0 to maxY - 1. */
	public ConfiguredFeature<?, ?> func_242733_d(int maxY) {
		return func_227228_a_(Placement.ruled("range", (world, random, pos) -> Stream.of(new BlockPos(pos.func_177958_n(), random.nextInt(maxY), pos.func_177952_p()))));
	}

	/** x and z moved at random within the 16 x 16 columns of the chunk. */
	public ConfiguredFeature<?, ?> func_242728_a() {
		return func_227228_a_(Placement.ruled("square", (world, random, pos) -> Stream.of(pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16)))));
	}

	/** Tried count times. */
	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return func_227228_a_(Placement.ruled("count", (world, random, pos) -> IntStream.range(0, count).mapToObj(i -> pos)));
	}

	/** Generates the feature at pos (through its placements, if any). */
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
		return field_222737_a.func_241855_a(world, generator, random, pos, field_222738_b);
	}
}
