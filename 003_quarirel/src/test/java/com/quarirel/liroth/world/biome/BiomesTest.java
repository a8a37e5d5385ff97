package com.quarirel.liroth.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;
import com.quarirel.liroth.block.AnomalyBlockBlock;
import com.quarirel.liroth.block.KoolawLeavesBlock;
import com.quarirel.liroth.block.KoolawLogBlock;
import com.quarirel.liroth.block.LirothEndBlockBlock;
import com.quarirel.liroth.block.LirothLeavesBlock;
import com.quarirel.liroth.block.LirothLogBlock;
import com.quarirel.liroth.block.LirothSandBlock;
import com.quarirel.liroth.block.SpicyLeavesBlock;
import com.quarirel.liroth.block.SpicyWoodLogBlock;
import com.quarirel.liroth.block.SpineriosDirtBlockBlock;
import com.quarirel.liroth.block.SpineriosGrassBlockBlock;
import com.quarirel.liroth.entity.CorruptedBlazwEntity;
import com.quarirel.liroth.entity.LirothianScavengerEntity;
import com.quarirel.liroth.entity.LirothianSpawnEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeature;
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.foliageplacer.MegaPineFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraft.world.gen.trunkplacer.GiantTrunkPlacer;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class BiomesTest {
	private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
	private static final String[] NAMES = {"feiriosdesert", "iab", "jalsphireplainsbiome", "lirothbiome0jantiro", "lirothendbiome"};

	/** The biomes in the order of NAMES, as the elements hold them. */
	private static Biome[] biomes() {
		TestMod.load();
		return new Biome[] {FeiriosDesertBiome.biome, IABBiome.biome, JalsphirePlainsBiomeBiome.biome, LirothBiome0JantiroBiome.biome,
				LirothEndBiomeBiome.biome};
	}

	@Test
	void eachBiomeIsBuiltOnceAndRegisteredUnderItsName() {
		Biome[] biomes = biomes();
		for (int i = 0; i < NAMES.length; i++)
			assertSame(biomes[i], ForgeRegistries.BIOMES.getValue(new ResourceLocation("liroth", NAMES[i])), NAMES[i]);
		// A second biome registry event (another registry) finds every biome built and registers nothing.
		ForgeRegistry<Biome> again = new ForgeRegistry<>(new ResourceLocation("worldgen/biome"), Biome.class);
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(again));
		assertTrue(again.getValues().isEmpty());
		assertEquals(Arrays.asList(biomes), Arrays.asList(biomes()));
	}

	@Test
	void eachBiomeCarriesItsClimateAndColours() {
		Biome[] biomes = biomes();
		Object[][] climates = {{Biome.RainType.NONE, Biome.Category.DESERT, 0.05F, 0.03F, 2F, 0F},
				{Biome.RainType.NONE, Biome.Category.NONE, 0F, 0F, 0F, 0F}, {Biome.RainType.SNOW, Biome.Category.ICY, 0.1F, 0.2F, 0F, 1F},
				{Biome.RainType.RAIN, Biome.Category.FOREST, 0.1F, 0.2F, 0.5F, 0.5F}, {Biome.RainType.NONE, Biome.Category.NONE, 0.1F, 0.2F, 0F, 0F}};
		// fog, water, water fog, sky, foliage, grass
		int[][] colours = {{-3368704, -3368704, -3368704, -3368704, -3368704, -3368704},
				{-16777216, -16777216, -16777216, -16777216, -16777216, -16777216},
				{-14329397, -14329397, -14329397, -14329397, -10079233, -10079233},
				{-16724737, -16737844, -16737844, -16724737, -10308720, -10308720}, {-1, -1, -1, -1, -1, -1}};
		for (int i = 0; i < biomes.length; i++) {
			Biome biome = biomes[i];
			assertEquals(Arrays.asList(climates[i]), Arrays.asList(biome.func_201851_b(), biome.func_201856_r(), biome.func_185355_j(),
					biome.func_185360_m(), biome.func_242445_k(), biome.func_76727_i()), NAMES[i]);
			BiomeAmbience a = biome.func_235089_q_();
			assertEquals(Arrays.asList(colours[i][0], colours[i][1], colours[i][2], colours[i][3], Optional.of(colours[i][4]),
					Optional.of(colours[i][5])), Arrays.asList(a.func_235213_a_(), a.func_235216_b_(), a.func_235218_c_(), a.func_242527_d(),
							a.func_242528_e(), a.func_242529_f()), NAMES[i]);
		}
	}

	@Test
	void eachBiomeLaysItsSurfaceBlocksAndHasItsStructuresAndSpawns() {
		Biome[] biomes = biomes();
		Block[][] surfaces = {{LirothSandBlock.block, LirothSandBlock.block, LirothSandBlock.block},
				{AnomalyBlockBlock.block, AnomalyBlockBlock.block, AnomalyBlockBlock.block},
				{Blocks.field_196658_i, Blocks.field_150346_d, Blocks.field_150346_d},
				{SpineriosGrassBlockBlock.block, SpineriosDirtBlockBlock.block, SpineriosDirtBlockBlock.block},
				{LirothEndBlockBlock.block, LirothEndBlockBlock.block, LirothEndBlockBlock.block}};
		List<String> vanillaStructures = Arrays.asList("minecraft:stronghold", "minecraft:mineshaft", "minecraft:pillager_outpost");
		List<?>[] structures = {vanillaStructures, emptyList(), emptyList(), emptyList(), vanillaStructures};
		// type, weight, min, max of each creature spawn entry
		Object[][] creatures = {{LirothianSpawnEntity.entity, 15, 1, 15, LirothianScavengerEntity.entity, 15, 1, 15}, {}, {}, {},
				{CorruptedBlazwEntity.entity, 15, 1, 15}};
		for (int i = 0; i < biomes.length; i++) {
			BiomeGenerationSettings settings = biomes[i].func_242440_e();
			ConfiguredSurfaceBuilder<?> surface = settings.func_242500_d().get();
			assertSame(SurfaceBuilder.field_215396_G, surface.field_215455_a);
			SurfaceBuilderConfig config = (SurfaceBuilderConfig) surface.field_215456_b;
			assertEquals(Arrays.asList(surfaces[i][0].func_176223_P(), surfaces[i][1].func_176223_P(), surfaces[i][2].func_176223_P()),
					Arrays.asList(config.func_204108_a(), config.func_204109_b(), config.func_204110_c()), NAMES[i]);
			assertEquals(structures[i], settings.func_242487_a().stream().map(s -> s.get().name.toString()).collect(Collectors.toList()), NAMES[i]);
			MobSpawnInfo spawns = biomes[i].func_242433_b();
			List<Object> found = new ArrayList<>();
			for (MobSpawnInfo.Spawners s : spawns.func_242559_a(EntityClassification.CREATURE))
				found.addAll(Arrays.asList(s.field_242588_c, s.field_76292_a, s.field_242589_d, s.field_242590_e));
			assertEquals(Arrays.asList(creatures[i]), found, NAMES[i]);
			assertTrue(spawns.playerSpawnFriendly, NAMES[i]);
		}
	}

	@Test
	void treesGrassLakesCavesAndOresGoInTheirStages() {
		Biome[] biomes = biomes();
		// Trees: the Feirios desert, the Jalsphire plains and Jantiro each grow one tree kind, first in vegetal decoration.
		Object[][] trees = {{SpicyWoodLogBlock.block, SpicyLeavesBlock.block, AcaciaFoliagePlacer.class, ForkyTrunkPlacer.class, 1, 2, 2, true},
				null, {KoolawLogBlock.block, KoolawLeavesBlock.block, MegaPineFoliagePlacer.class, GiantTrunkPlacer.class, 2, 2, 14, false},
				{LirothLogBlock.block, LirothLeavesBlock.block, BlobFoliagePlacer.class, StraightTrunkPlacer.class, 5, 2, 0, true}, null};
		for (int i = 0; i < biomes.length; i++) {
			BiomeGenerationSettings settings = biomes[i].func_242440_e();
			List<Supplier<ConfiguredFeature<?, ?>>> vegetal = stage(settings, GenerationStage.Decoration.VEGETAL_DECORATION);
			if (trees[i] == null) {
				assertTrue(vegetal.stream().noneMatch(f -> unwrap(f.get(), new ArrayList<>()).field_222737_a == Feature.field_236291_c_), NAMES[i]);
			} else {
				List<ConfiguredPlacement<?>> placements = new ArrayList<>();
				ConfiguredFeature<?, ?> tree = unwrap(vegetal.get(0).get(), placements);
				assertSame(Feature.field_236291_c_, tree.field_222737_a, NAMES[i]);
				BaseTreeFeatureConfig config = (BaseTreeFeatureConfig) tree.field_222738_b;
				FoliagePlacer foliage = config.foliagePlacer;
				AbstractTrunkPlacer trunk = config.trunkPlacer;
				assertEquals(Arrays.asList(trees[i]), Arrays.asList(blockOf(config.trunkProvider.func_225574_a_(null, ORIGIN)),
						blockOf(config.leavesProvider.func_225574_a_(null, ORIGIN)), foliage.getClass(), trunk.getClass(),
						trunk.baseHeight, trunk.heightRandA, trunk.heightRandB, config.ignoreVines), NAMES[i]);
				assertEquals(0, config.maxWaterDepth);
				assertTrue(config.minimumSize instanceof TwoLayerFeature);
				// On the surface, 3 per chunk with a 0.1 chance of one more.
				assertSame(Features.Placements.field_244001_l, placements.get(0));
				assertSame(Placement.field_242902_f, placements.get(1).placement);
				AtSurfaceWithExtraConfig count = (AtSurfaceWithExtraConfig) placements.get(1).config;
				assertEquals(Arrays.asList(3, 0.1F, 1), Arrays.asList(count.count, count.extraChance, count.extraCount));
			}
		}
		// Jantiro's grass patches come after its trees: 5 placements per chunk whatever the noise.
		List<ConfiguredPlacement<?>> placements = new ArrayList<>();
		ConfiguredFeature<?, ?> grass = unwrap(stage(biomes[3].func_242440_e(), GenerationStage.Decoration.VEGETAL_DECORATION).get(1).get(), placements);
		assertSame(Feature.field_227248_z_, grass.field_222737_a);
		assertSame(Features.Configs.field_243977_a, grass.field_222738_b);
		assertSame(Blocks.field_150349_c, blockOf(((BlockClusterFeatureConfig) grass.field_222738_b).stateProvider.func_225574_a_(null, ORIGIN)));
		assertSame(Features.Placements.field_244002_m, placements.get(0));
		NoiseDependant noise = (NoiseDependant) placements.get(1).config;
		assertSame(Placement.field_242900_d, placements.get(1).placement);
		assertEquals(Arrays.asList(-0.8D, 5, 5), Arrays.asList(noise.noiseLevel, noise.belowNoise, noise.aboveNoise));
		// Lakes only in the Jalsphire plains and Jantiro; caves and canyons in the three overworld-like biomes; vanilla ores
		// everywhere but IAB.
		boolean[] lakes = {false, false, true, true, false};
		boolean[] caves = {true, false, true, true, false};
		boolean[] ores = {true, false, true, true, true};
		for (int i = 0; i < biomes.length; i++) {
			BiomeGenerationSettings settings = biomes[i].func_242440_e();
			assertEquals(lakes[i] ? Arrays.asList("minecraft:lake_water", "minecraft:lake_lava") : emptyList(),
					names(stage(settings, GenerationStage.Decoration.LAKES)), NAMES[i]);
			List<String> carvers = new ArrayList<>();
			for (Supplier<ConfiguredCarver> carver : settings.func_242489_a(GenerationStage.Carving.AIR))
				carvers.add(carver.get().name.toString());
			assertEquals(caves[i] ? Arrays.asList("minecraft:cave", "minecraft:canyon") : emptyList(), carvers, NAMES[i]);
			List<String> underground = names(stage(settings, GenerationStage.Decoration.UNDERGROUND_ORES));
			assertEquals(ores[i], underground.containsAll(Arrays.asList("minecraft:ore_coal", "minecraft:ore_iron", "minecraft:ore_gold",
					"minecraft:ore_redstone", "minecraft:ore_diamond", "minecraft:ore_lapis")), NAMES[i]);
		}
	}

	@Test
	void commonSetupGivesEachBiomeItsDictionaryTypes() {
		TestMod.load();
		BiomeDictionary.Type[][] types = {{BiomeDictionary.Type.DRY}, {}, {BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.SNOWY},
				{BiomeDictionary.Type.FOREST}, {BiomeDictionary.Type.END}};
		for (int i = 0; i < NAMES.length; i++)
			assertEquals(new HashSet<>(Arrays.asList(types[i])),
					BiomeDictionary.getTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("liroth", NAMES[i]))), NAMES[i]);
	}

	private static List<Supplier<ConfiguredFeature<?, ?>>> stage(BiomeGenerationSettings settings, GenerationStage.Decoration stage) {
		return settings.func_242498_c().get(stage.ordinal());
	}

	/** The feature inside its placements; the placements are added in the order they were applied. */
	private static ConfiguredFeature<?, ?> unwrap(ConfiguredFeature<?, ?> feature, List<ConfiguredPlacement<?>> placements) {
		while (feature.field_222738_b instanceof DecoratedFeatureConfig) {
			DecoratedFeatureConfig decorated = (DecoratedFeatureConfig) feature.field_222738_b;
			placements.add(0, decorated.decorator);
			feature = decorated.feature.get();
		}
		return feature;
	}

	private static List<String> names(List<Supplier<ConfiguredFeature<?, ?>>> features) {
		List<String> names = new ArrayList<>();
		for (Supplier<ConfiguredFeature<?, ?>> feature : features) {
			ResourceLocation name = unwrap(feature.get(), new ArrayList<>()).field_222737_a.getRegistryName();
			if (name != null && name.func_110624_b().equals("minecraft"))
				names.add(name.toString());
		}
		return names;
	}

	private static Block blockOf(BlockState state) {
		return state.func_177230_c();
	}

	private static List<Object> emptyList() {
		return new ArrayList<>();
	}
}
