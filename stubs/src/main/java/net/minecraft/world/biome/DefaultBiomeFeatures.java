// Stand-in for Minecraft 1.16.5 (host, not rebuilt): adds vanilla caves, lakes and ores to a biome; each is known by its vanilla name only.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class DefaultBiomeFeatures {
	/** Caves and canyons. */
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		builder.func_242512_a(GenerationStage.Carving.AIR, new ConfiguredCarver(new ResourceLocation("cave")));
		builder.func_242512_a(GenerationStage.Carving.AIR, new ConfiguredCarver(new ResourceLocation("canyon")));
	}

	/** Water and lava lakes. */
	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.LAKES, "lake_water", "lake_lava");
	}

	/** Coal, iron, gold, redstone, diamond and lapis ores. */
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.UNDERGROUND_ORES, "ore_coal", "ore_iron", "ore_gold", "ore_redstone", "ore_diamond", "ore_lapis");
	}

	private static void add(BiomeGenerationSettings.Builder builder, GenerationStage.Decoration stage, String... names) {
		for (String name : names) {
			Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>() {
			};
			feature.setRegistryName("minecraft", name);
			builder.func_242513_a(stage, feature.func_225566_b_(NoFeatureConfig.field_236559_b_));
		}
	}
}
