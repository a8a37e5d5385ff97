/*
 * Registers one biome and keeps it in the static biome field once Forge fires the biome registry
 * event. The constructor attaches a private handler to the mod event bus. That handler builds the
 * ambience, surface and spawn settings with builders, assembles the Biome, and registers it as
 * liroth:iab. The common-setup hook does nothing for this biome.
 */
package com.quarirel.liroth.world.biome;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.AnomalyBlockBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@LirothModElements.ModElement.Tag
public class IABBiome extends LirothModElements.ModElement {

	public static Biome biome;
	public IABBiome(LirothModElements instance) {
		super(instance, 620);
		// The handler is attached during construction so it is already listening when the registry
		// event is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Only the first call builds and registers the biome; a repeated event leaves the
			// stored biome alone instead of registering a second one.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-16777216).func_235246_b_(-16777216)
						.func_235248_c_(-16777216).func_242539_d(-16777216).func_242540_e(-16777216)
						.func_242541_f(-16777216).func_235238_a_();
				// All three surface config states come from AnomalyBlockBlock.block, so that field
				// must already be set when this handler runs.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G
						.func_242929_a(new SurfaceBuilderConfig(AnomalyBlockBlock.block.func_176223_P(),
								AnomalyBlockBlock.block.func_176223_P(), AnomalyBlockBlock.block.func_176223_P())));
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder()
						.func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0f).func_205420_b(0f).func_205414_c(0f).func_205417_d(0f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name is set on the same object held in the static field, so any
				// code reading biome sees the registered instance.
				event.getRegistry().register(biome.setRegistryName("liroth:iab"));
			}
		}
	}
}
