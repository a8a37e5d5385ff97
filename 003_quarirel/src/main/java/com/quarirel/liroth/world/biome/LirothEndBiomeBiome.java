/*
 * Builds and registers a biome named liroth:lirothendbiome, then tags it as END. A private handler
 * is attached to the mod event bus in the constructor and runs on the biome registry event. It
 * builds the biome from a surface of LirothEndBlockBlock states, three structure features, a
 * default feature set and one creature spawner, and stores the result in the static biome field.
 * Common setup later reads that field to look up the biome's key in the world-gen registry and add
 * the END type in BiomeDictionary, so the registry event must have run first.
 */
package com.quarirel.liroth.world.biome;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.LirothEndBlockBlock;
import com.quarirel.liroth.entity.CorruptedBlazwEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@LirothModElements.ModElement.Tag
public class LirothEndBiomeBiome extends LirothModElements.ModElement {

	public static Biome biome;
	public LirothEndBiomeBiome(LirothModElements instance) {
		super(instance, 425);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Reads the static field filled by registerBiomes, which ties this tagging step to the
		// biome having been registered before common setup.
		BiomeDictionary.addTypes(RegistryKey
						.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.END);
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Only the first event builds and registers the biome; a later one leaves the existing
			// biome untouched rather than registering it twice.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-1).func_235246_b_(-1).func_235248_c_(-1)
						.func_242539_d(-1).func_242540_e(-1).func_242541_f(-1).func_235238_a_();
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G
						.func_242929_a(new SurfaceBuilderConfig(LirothEndBlockBlock.block.func_176223_P(),
								LirothEndBlockBlock.block.func_176223_P(), LirothEndBlockBlock.block.func_176223_P())));
				// The structure features are added one call at a time onto the same builder, so
				// all of them go into the settings built below.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder()
						.func_242571_a();
				// The spawner uses CorruptedBlazwEntity.entity, so that field must be set before
				// this handler runs; the spawner is filed under the CREATURE classification.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(CorruptedBlazwEntity.entity, 15, 1, 15));
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0f).func_205417_d(0f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("liroth:lirothendbiome"));
			}
		}
	}
}
