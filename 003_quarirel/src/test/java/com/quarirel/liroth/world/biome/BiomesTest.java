/*
 * Checks the mod's five biomes after TestMod.load. It checks that each biome is registered under
 * its liroth name and that a repeated registry event builds none of them again. It checks that the
 * Jantiro biome keeps its climate, surface blocks and first tree feature. It also checks that
 * setup files each biome under its dictionary types. NAMES, the array from biomes() and the
 * dictionary types table are all paired by index, so their orders must stay the same.
 */
package com.quarirel.liroth.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;
import com.quarirel.liroth.block.LirothLeavesBlock;
import com.quarirel.liroth.block.LirothLogBlock;
import com.quarirel.liroth.block.SpineriosDirtBlockBlock;
import com.quarirel.liroth.block.SpineriosGrassBlockBlock;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class BiomesTest {
	private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
	/**
	 * These are registry paths in the liroth namespace, and index i names the biome at
	 * biomes()[i].
	 */
	private static final String[] NAMES = {"feiriosdesert", "iab", "jalsphireplainsbiome", "lirothbiome0jantiro", "lirothendbiome"};

	/** The biomes in the order of NAMES, as the elements hold them. */
	private static Biome[] biomes() {
		// Each call loads the mod again before the static fields are read, so each test gets
		// filled fields whatever order the tests run in.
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
		// The second call returns the same five instances, so the repeated event did not replace
		// the static fields either.
		assertEquals(Arrays.asList(biomes), Arrays.asList(biomes()));
	}

	@Test
	void jantiroCarriesItsClimateSurfaceAndTrees() {
		Biome jantiro = biomes()[3];
		// The three values are compared as one list, so a failure shows all of them at once.
		assertEquals(Arrays.asList(Biome.RainType.RAIN, Biome.Category.FOREST, 0.5F),
				Arrays.asList(jantiro.func_201851_b(), jantiro.func_201856_r(), jantiro.func_242445_k()));
		BiomeGenerationSettings settings = jantiro.func_242440_e();
		// The surface builder's config must be a SurfaceBuilderConfig, and its three states must
		// be grass, dirt and dirt, in that order.
		SurfaceBuilderConfig surface = (SurfaceBuilderConfig) settings.func_242500_d().get().field_215456_b;
		assertEquals(Arrays.asList(SpineriosGrassBlockBlock.block, SpineriosDirtBlockBlock.block, SpineriosDirtBlockBlock.block),
				Arrays.asList(surface.func_204108_a().func_177230_c(), surface.func_204109_b().func_177230_c(), surface.func_204110_c().func_177230_c()));
		// Its trees come first in vegetal decoration, inside their placements.
		ConfiguredFeature<?, ?> tree = settings.func_242498_c().get(GenerationStage.Decoration.VEGETAL_DECORATION.ordinal()).get(0).get();
		// Placements can wrap the tree in DecoratedFeatureConfig any number of times. The loop
		// peels one layer per pass until the inner configured feature is reached.
		while (tree.field_222738_b instanceof DecoratedFeatureConfig)
			tree = ((DecoratedFeatureConfig) tree.field_222738_b).feature.get();
		assertSame(Feature.field_236291_c_, tree.field_222737_a);
		// The unwrapped feature must be that vanilla feature, which is why its config can be cast
		// to BaseTreeFeatureConfig.
		BaseTreeFeatureConfig config = (BaseTreeFeatureConfig) tree.field_222738_b;
		// A null random is passed here, so this check relies on each provider giving its state
		// without drawing from the random.
		assertSame(LirothLogBlock.block, config.trunkProvider.func_225574_a_(null, ORIGIN).func_177230_c());
		assertSame(LirothLeavesBlock.block, config.leavesProvider.func_225574_a_(null, ORIGIN).func_177230_c());
	}

	@Test
	void commonSetupGivesEachBiomeItsDictionaryTypes() {
		TestMod.load();
		// Row i lists the types expected for NAMES[i]; the empty row means iab gets no types. The
		// rows become sets, so their order does not matter.
		BiomeDictionary.Type[][] types = {{BiomeDictionary.Type.DRY}, {}, {BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.SNOWY},
				{BiomeDictionary.Type.FOREST}, {BiomeDictionary.Type.END}};
		for (int i = 0; i < NAMES.length; i++)
			assertEquals(new HashSet<>(Arrays.asList(types[i])),
					BiomeDictionary.getTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("liroth", NAMES[i]))), NAMES[i]);
	}
}
