// Stand-in for Forge (host, not rebuilt): a generation-settings builder started from a biome's settings, open to listeners.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings original) {
		surfaceBuilder = original.func_242500_d();
		for (GenerationStage.Carving stage : GenerationStage.Carving.values())
			carvers.computeIfAbsent(stage, s -> new ArrayList<>()).addAll(original.func_242489_a(stage));
		for (int i = 0; i < features.size(); i++)
			features.get(i).addAll(original.func_242498_c().get(i));
		structures.addAll(original.func_242487_a());
	}

	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		return features.get(stage.ordinal());
	}
}
