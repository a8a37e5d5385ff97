/*
 * Builds a rainy forest biome of Spinerios grass over Spinerios dirt, registers it as
 * liroth:lirothbiome0jantiro, and tags it as FOREST in the Forge biome dictionary. The constructor
 * subscribes a handler on the mod bus. The handler builds the Biome once when the Biome registry
 * event fires and keeps it in the static field. init reads that field during common setup, so it
 * relies on registration having already happened.
 */
package com.quarirel.liroth.world.biome;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.LirothLeavesBlock;
import com.quarirel.liroth.block.LirothLogBlock;
import com.quarirel.liroth.block.SpineriosDirtBlockBlock;
import com.quarirel.liroth.block.SpineriosGrassBlockBlock;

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
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@LirothModElements.ModElement.Tag
public class LirothBiome0JantiroBiome extends LirothModElements.ModElement {
	/**
	 * Set by the registry handler and otherwise null; init needs it to be non-null.
	 */
	public static Biome biome;
	public LirothBiome0JantiroBiome(LirothModElements instance) {
		super(instance, 412);
		// The handler is registered on the mod bus, where the Biome registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The biome's key comes from a reverse lookup of the stored instance, so this only works
		// after the Biome has been registered.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.FOREST });
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// If the event is delivered again, this stops the biome from being rebuilt and
			// registered a second time.
			if (LirothBiome0JantiroBiome.biome != null) {
				return;
			}
			BiomeGenerationSettings.Builder biomeGenerationSettings;
			// Grass goes on top, and dirt serves as both the filler and the underwater floor.
			biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G
							.func_242929_a(
									new SurfaceBuilderConfig(SpineriosGrassBlockBlock.block.func_176223_P(),
											SpineriosDirtBlockBlock.block.func_176223_P(),
											SpineriosDirtBlockBlock.block.func_176223_P())));
			// StraightTrunkPlacer(5, 2, 0) gives 5 plus up to 2 plus 0, so Liroth log trunks are 5
			// to 7 blocks tall, topped by a blob of leaves with radius 2 and height 3.
			// AtSurfaceWithExtraConfig(3, 0.1F, 1) places 3 trees in most chunks and 4 in about
			// one chunk in 10.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_236291_c_
							.func_225566_b_(
									(new BaseTreeFeatureConfig.Builder(
											new SimpleBlockStateProvider(LirothLogBlock.block.func_176223_P()),
											new SimpleBlockStateProvider(LirothLeavesBlock.block.func_176223_P()),
											new BlobFoliagePlacer(FeatureSpread.func_242252_a(2),
													FeatureSpread.func_242252_a(0), 3),
											new StraightTrunkPlacer(5, 2, 0), new TwoLayerFeature(1, 0, 1))).func_236700_a_()
															.func_236701_a_(0).func_225568_b_())
					.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f
							.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
			// This second VEGETAL_DECORATION feature is added after the trees, so it is placed
			// after them within the same stage. NoiseDependant(-0.8D, 5, 5) gives 5 on either side
			// of the -0.8 noise threshold, so the count is 5 wherever the noise falls.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
							.func_227228_a_(Features.Placements.field_244002_m)
							.func_227228_a_(Placement.field_242900_d
									.func_227446_a_(new NoiseDependant(-0.8D, 5, 5))));
			// These three default feature groups are the same three the Jalsphire biome adds.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
			// Nothing is added to the spawn builder, so the biome keeps only the settings that the
			// builder's first call provides.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// The first and fourth colours share one value, the second and third share another,
			// and the last two share a third.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-16724737).func_235246_b_(-16737844)
					.func_235248_c_(-16737844).func_242539_d(-16724737).func_242540_e(-10308720).func_242541_f(-10308720)
					.func_235238_a_();
			// RainType.RAIN and Category.FOREST match the FOREST dictionary tag that init
			// attaches.
			LirothBiome0JantiroBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST)
									.func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.5F)
									.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
									.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// init later finds the key for this name through the registry lookup.
			event.getRegistry().register(LirothBiome0JantiroBiome.biome.setRegistryName("liroth:lirothbiome0jantiro"));
		}
	}
}
