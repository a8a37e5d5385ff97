/*
 * Builds a rainless desert biome surfaced entirely with Liroth sand, registers it, and then tags
 * it as DRY in the Forge biome dictionary. The constructor puts a handler on the mod event bus.
 * When the Biome registry event fires, the handler assembles the surface, structures, trees,
 * spawns and colours into one Biome, stores it in the static field and registers it as
 * liroth:feiriosdesert. init reads that field back during common setup, so the registry event must
 * have been handled before init runs.
 */
package com.quarirel.liroth.world.biome;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.LirothSandBlock;
import com.quarirel.liroth.block.SpicyLeavesBlock;
import com.quarirel.liroth.block.SpicyWoodLogBlock;
import com.quarirel.liroth.entity.LirothianScavengerEntity;
import com.quarirel.liroth.entity.LirothianSpawnEntity;

import net.minecraft.entity.EntityClassification;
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
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@LirothModElements.ModElement.Tag
public class FeiriosDesertBiome extends LirothModElements.ModElement {
	/**
	 * Written only by the registry handler and read by init; it stays null until the Biome
	 * registry event has been handled.
	 */
	public static Biome biome;
	public FeiriosDesertBiome(LirothModElements instance) {
		super(instance, 248);
		// Registry events fire on the mod bus, so registering the handler here is what lets
		// registerBiomes run at all.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The key is built by a reverse lookup of the stored Biome instance in the world-gen biome
		// registry, which needs biome to be set and registered before this runs.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.DRY });
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// This guard means the Biome is built and registered at most once, even if the event
			// is delivered again.
			if (FeiriosDesertBiome.biome != null) {
				return;
			}
			BiomeGenerationSettings.Builder biomeGenerationSettings;
			// The same sand state is given for all three SurfaceBuilderConfig layers, so the top
			// block, filler and underwater floor are all sand.
			biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
							new SurfaceBuilderConfig(LirothSandBlock.block.func_176223_P(),
									LirothSandBlock.block.func_176223_P(),
									LirothSandBlock.block.func_176223_P())));
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
			// ForkyTrunkPlacer(1, 2, 2) gives a height of 1 plus up to 2 plus up to 2, so trunks
			// of Spicy log are 1 to 5 blocks tall under acacia-style leaves of radius 2.
			// AtSurfaceWithExtraConfig(3, 0.1F, 1) places 3 trees per chunk, and about 1 chunk in
			// 10 gets one extra tree, for 4.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_236291_c_
							.func_225566_b_(
									(new BaseTreeFeatureConfig.Builder(
											new SimpleBlockStateProvider(SpicyWoodLogBlock.block.func_176223_P()),
											new SimpleBlockStateProvider(SpicyLeavesBlock.block.func_176223_P()),
											new AcaciaFoliagePlacer(FeatureSpread.func_242252_a(2),
													FeatureSpread.func_242252_a(0)),
											new ForkyTrunkPlacer(1, 2, 2), new TwoLayerFeature(1, 0, 2))).func_236700_a_()
															.func_236701_a_(0).func_225568_b_())
					.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f
							.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			// Both creatures go in the CREATURE group with the same weight of 15 and groups of 1
			// to 15, so neither is favoured over the other.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(
					LirothianSpawnEntity.entity, 15, 1, 15));
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(
					LirothianScavengerEntity.entity, 15, 1, 15));
			// Every one of the six ambience colour settings gets the same value.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-3368704).func_235246_b_(-3368704)
					.func_235248_c_(-3368704).func_242539_d(-3368704).func_242540_e(-3368704).func_242541_f(-3368704)
					.func_235238_a_();
			// The Biome is stored in the static field before registration, which is the value init
			// later looks up.
			FeiriosDesertBiome.biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.DESERT)
									.func_205421_a(0.05F).func_205420_b(0.03F).func_205414_c(2F).func_205417_d(0F)
									.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
									.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// This name is the key that init recovers through the world-gen registry lookup.
			event.getRegistry().register(FeiriosDesertBiome.biome.setRegistryName("liroth:feiriosdesert"));
		}
	}
}
