// Stand-in for Forge (host, not rebuilt): a generation-settings builder started from a biome's settings, open to listeners.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings original) {
		surfaceBuilder = original.func_242500_d();
		for (int i = 0; i < features.size(); i++)
			features.get(i).addAll(original.func_242498_c().get(i));
	}

	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		return features.get(stage.ordinal());
	}
}
