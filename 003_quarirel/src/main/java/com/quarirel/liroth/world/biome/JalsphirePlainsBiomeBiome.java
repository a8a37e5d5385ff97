/*
 * Builds a snowy biome with vanilla surface blocks and tall Koolaw trees on wide trunks, registers
 * it as liroth:jalsphireplainsbiome, and tags it as PLAINS and SNOWY in the Forge biome
 * dictionary. A handler registered in the constructor builds the Biome when the Biome registry
 * event arrives and keeps it in the static field. init depends on that field being set first,
 * because it finds the biome's key by looking the instance up.
 */
package com.quarirel.liroth.world.biome;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.KoolawLeavesBlock;
import com.quarirel.liroth.block.KoolawLogBlock;

import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.MegaPineFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.GiantTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@LirothModElements.ModElement.Tag
public class JalsphirePlainsBiomeBiome extends LirothModElements.ModElement {
	/**
	 * Stays null until registerBiomes has run, and is never reassigned after that because of the
	 * guard there.
	 */
	public static Biome biome;
	public JalsphirePlainsBiomeBiome(LirothModElements instance) {
		super(instance, 372);
		// The handler has to be on the mod bus because that is where Biome registry events are
		// delivered.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Two dictionary types are attached to the one key, found by reverse lookup of the
		// registered instance.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.SNOWY });
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Returning early keeps a repeated event from building a second Biome under the same
			// name.
			if (JalsphirePlainsBiomeBiome.biome != null) {
				return;
			}
			BiomeGenerationSettings.Builder biomeGenerationSettings;
			// The top layer uses one vanilla block, and the filler and underwater layers share a
			// second one.
			biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
									Blocks.field_150346_d.func_176223_P())));
			// GiantTrunkPlacer(2, 2, 14) gives a height of 2 plus up to 2 plus up to 14, so trunks
			// are 2 to 18 blocks. The pine crown spread has a base of 13 with up to 4 more, so
			// crowns run from 13 to 17. Placement is the same 3 trees per chunk, with a 1-in-10
			// chance of a 4th.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_236291_c_
							.func_225566_b_((new BaseTreeFeatureConfig.Builder(
									new SimpleBlockStateProvider(KoolawLogBlock.block.func_176223_P()),
									new SimpleBlockStateProvider(KoolawLeavesBlock.block.func_176223_P()),
									new MegaPineFoliagePlacer(FeatureSpread.func_242252_a(0),
											FeatureSpread.func_242252_a(0), FeatureSpread.func_242253_a(13, 4)),
									new GiantTrunkPlacer(2, 2, 14), new TwoLayerFeature(1, 1, 2))).func_236701_a_(0)
															.func_225568_b_())
					.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f
							.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			// This biome adds one more default feature group than the desert does.
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
			// No spawners are added, so the spawn settings hold only what the builder provides.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// The first four colour settings share one value, and the last two share another.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-14329397).func_235246_b_(-14329397)
					.func_235248_c_(-14329397).func_242539_d(-14329397).func_242540_e(-10079233).func_242541_f(-10079233)
					.func_235238_a_();
			// RainType.SNOW and Category.ICY go with the SNOWY dictionary tag that init adds.
			JalsphirePlainsBiomeBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.ICY)
									.func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0F).func_205417_d(1F)
									.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
									.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// init later recovers this registry name by looking up the instance.
			event.getRegistry().register(JalsphirePlainsBiomeBiome.biome.setRegistryName("liroth:jalsphireplainsbiome"));
		}
	}
}
