/*
 * Tests the mod's generation features by posting a BiomeLoadingEvent for a plain biome and running
 * the features that event-bus listeners add to it. The ore test fills a 16 by 256 by 16 column in
 * every relevant world with repeating layers and runs each ore feature 20 times. It then requires
 * every changed block to be a listed ore, placed in its own dimension over one of its hosts, with
 * every host replaced somewhere. The plant test runs the single vegetal feature over a half-grass
 * floor in two worlds.
 */
package com.quarirel.liroth.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

class BlockGenerationTest {
	/**
	 * The ore test compares keys with assertSame, so it needs two calls with the same id to return
	 * the same key object.
	 */
	static RegistryKey<World> dimension(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name));
	}

	/**
	 * Loading the mod first makes its listeners receive the event posted below.
	 */
	static BiomeGenerationSettingsBuilder loadBiome() {
		TestMod.load();
		// What the host does for each biome a world loads.
		BiomeGenerationSettings plain = new BiomeGenerationSettings.Builder()
				.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150348_b.func_176223_P(),
						Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())))
				.func_242508_a();
		// The settings passed in hold no features of their own, so any feature read back
		// afterwards was added by a listener.
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation("liroth:test_biome"), new BiomeGenerationSettingsBuilder(plain),
				new MobSpawnInfoBuilder(new MobSpawnInfo.Builder().func_242577_b()));
		MinecraftForge.EVENT_BUS.post(event);
		// Returns the event's builder, which listeners have changed, not plain.
		return event.getGeneration();
	}

	/**
	 * Where one ore may appear: the single dimension it belongs to and the blocks it may replace
	 * there.
	 */
	static final class Expected {
		final RegistryKey<World> dimension;
		final Set<Block> hosts;

		Expected(RegistryKey<World> dimension, Block... hosts) {
			this.dimension = dimension;
			// Set.of rejects duplicates and nulls, so a host listed twice or a block holder still
			// null fails at construction.
			this.hosts = Set.of(hosts);
		}
	}

	@Test
	void oreFeaturesReplaceOnlyTheirHostBlockInTheirDimension() {
		List<Supplier<ConfiguredFeature<?, ?>>> ores = loadBiome().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
		RegistryKey<World> jantiros = dimension("liroth:jantirosescapedimension");
		Block dirt = SpineriosDirtBlockBlock.block;
		// The map is keyed by ore block, so two elements sharing one ore block would shrink it and
		// fail the size check below.
		Map<Block, Expected> expected = new HashMap<>();
		expected.put(CorruptedJalsphireOreBlock.block, new Expected(dimension("liroth:lirothend"), LirothEndBlockBlock.block));
		expected.put(JalsphireOreStoneBlock.block, new Expected(dimension("liroth:jalsphireplains"), SpineriosStoneBlock.block));
		expected.put(LirothOreLDBlock.block, new Expected(dimension("liroth:lirothdimension"), LirothStoneBlock.block));
		expected.put(SpineriosStoneAncientDebrisBlock.block, new Expected(dimension("liroth:damnation"), SpineriosStoneBlock.block));
		expected.put(LirothOreNetherBlock.block, new Expected(World.field_234919_h_, Blocks.field_150424_aL));
		expected.put(LirothOreEndBlock.block, new Expected(World.field_234920_i_, Blocks.field_150377_bs));
		for (Block ore : new Block[]{JalsphireOreBlock.block, SpineriosDiamondOreBlock.block, SpineriosEmeraldOreBlock.block, SpineriosGoldOreBlock.block,
				SpineriosIronOreBlock.block, SpineriosLirothOreBlock.block, SpineriosQuartzOreBlock.block})
			expected.put(ore, new Expected(jantiros, dirt));
		// Lapis and redstone are the only ores with two hosts, so each of them must replace both
		// the dirt layer and the Blocks.field_150348_b layer.
		expected.put(SpineriosLapisOreBlock.block, new Expected(jantiros, dirt, Blocks.field_150348_b));
		expected.put(SpineriosRedstoneOreBlock.block, new Expected(jantiros, dirt, Blocks.field_150348_b));
		assertEquals(expected.size(), ores.size(), "one ore feature per ore element");

		// Layers of every host block and one block no ore replaces; each world is one dimension.
		Block[] layers = {dirt, Blocks.field_150348_b, SpineriosStoneBlock.block, LirothStoneBlock.block, LirothEndBlockBlock.block, Blocks.field_150424_aL,
				Blocks.field_150377_bs, LirothCobblestoneBlock.block};
		// The world keyed by World.field_234918_g_ is added even though no ore expects it, so an
		// ore that fires there fails the dimension assertion.
		Set<RegistryKey<World>> dimensions = new java.util.HashSet<>(Set.of(World.field_234918_g_));
		expected.values().forEach(e -> dimensions.add(e.dimension));
		Map<Block, Set<Block>> found = new HashMap<>();
		// One seeded Random is shared by all worlds, so what each world receives also depends on
		// the order in which the HashSet yields the dimensions.
		Random random = new Random(7);
		for (RegistryKey<World> key : dimensions) {
			ServerWorld world = new ServerWorld(key);
			// With eight layers, y % 8 picks the block; for example, y = 10 gets layers[2],
			// SpineriosStoneBlock.
			for (int x = 0; x < 16; x++)
				for (int y = 0; y < 256; y++)
					for (int z = 0; z < 16; z++)
						world.func_175656_a(new BlockPos(x, y, z), layers[y % layers.length].func_176223_P());
			// Each feature runs 20 times from the origin, which gives an ore repeated chances to
			// reach every host layer before the final check demands all of them.
			for (Supplier<ConfiguredFeature<?, ?>> ore : ores)
				for (int run = 0; run < 20; run++)
					ore.get().func_242765_a(world, null, random, new BlockPos(0, 0, 0));
			for (int x = 0; x < 16; x++)
				for (int y = 0; y < 256; y++)
					for (int z = 0; z < 16; z++) {
						Block now = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
						// The original block is rebuilt from the same y % length rule, because the
						// world is not copied before the features run.
						Block before = layers[y % layers.length];
						if (now == before)
							continue;
						Expected rule = expected.get(now);
						// A changed block with no rule means something other than a listed ore was
						// placed.
						assertTrue(rule != null, now + " placed by an ore feature");
						assertSame(rule.dimension, key, now + " placed in " + key);
						assertTrue(rule.hosts.contains(before), now + " replaced " + before);
						// Records the hosts each ore actually replaced. An ore that was never
						// placed leaves no entry, so the final assertEquals compares its hosts
						// with null and fails.
						found.computeIfAbsent(now, b -> new java.util.HashSet<>()).add(before);
					}
		}
		// Every ore generates in its dimension, in place of each of its host blocks.
		expected.forEach((ore, rule) -> assertEquals(rule.hosts, found.get(ore), ore.toString()));
	}

	@Test
	void lirothGrassPatchGrowsOnGroundInTheLirothDimensionOnly() {
		List<Supplier<ConfiguredFeature<?, ?>>> plants = loadBiome().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
		// The listeners are expected to add exactly this one vegetal feature, which is then run in
		// both worlds.
		assertEquals(1, plants.size());
		// The feature must place grass in the liroth:lirothdimension world and place nothing in
		// the World.field_234918_g_ world.
		for (RegistryKey<World> key : List.of(dimension("liroth:lirothdimension"), World.field_234918_g_)) {
			ServerWorld world = new ServerWorld(key);
			// Half the floor is Liroth grass block, half is stone, which holds no plant.
			for (int x = 0; x < 16; x++)
				for (int z = 0; z < 16; z++)
					world.func_175656_a(new BlockPos(x, 0, z), (x < 8 ? LirothGrassBlockBlock.block : Blocks.field_150348_b).func_176223_P());
			boolean placed = false;
			for (int run = 0; run < 10; run++)
				placed |= plants.get(0).get().func_242765_a(world, null, new Random(run), new BlockPos(0, 0, 0));
			int grass = 0;
			// The scan reaches 8 blocks past each edge of the floor and up to y 63, so grass
			// placed off the floor or stacked higher would still be counted.
			for (int x = -8; x < 24; x++)
				for (int y = 1; y < 64; y++)
					for (int z = -8; z < 24; z++)
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == LirothGrassBlock.block) {
							// Any Liroth grass must sit at y 1, directly on a grass-block floor
							// cell and never over the stone half.
							assertEquals(1, y);
							assertSame(LirothGrassBlockBlock.block, world.func_180495_p(new BlockPos(x, 0, z)).func_177230_c());
							grass++;
						}
			// The feature's reported result must agree with the scan: true exactly when some grass
			// exists.
			assertEquals(placed, grass > 0);
			if (key == World.field_234918_g_)
				assertFalse(placed);
			else
				assertTrue(grass > 0);
		}
	}
}
