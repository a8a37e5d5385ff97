/*
 * Registers a flower-type block and its BlockItem in LirothItemGroup.tab, and hooks world
 * generation so the plant appears naturally. The constructor registers this element on the Forge
 * event bus. As a result, addFeatureToBiomes runs for each BiomeLoadingEvent and appends a
 * vegetal-decoration feature that places this block's default state. That feature generates only
 * when the world's dimension key matches liroth:lirothdimension. Breaking the block with empty
 * loot yields a fallback stack, and the block reports itself as a DESERT plant type to Forge.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothGrassBlock extends LirothModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as liroth:lirothgrass. The feature code below
	 * reads it when it generates, not when the feature is added.
	 */
	@ObjectHolder("liroth:lirothgrass")
	public static final Block block = null;
	public LirothGrassBlock(LirothModElements instance) {
		super(instance, 146);
		// Without this registration, the @SubscribeEvent method below would never be called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The block is a BlockCustomFlower rather than a plain Block, so it takes FlowerBlock's
		// behaviour.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only render layer setup for the block. It relies on the block field having been
		// injected.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A new anonymous feature is built for every biome that loads. The method applies no biome
		// filter, so every biome gets the same feature, and only the dimension check inside limits
		// where it places anything.
		FlowersFeature feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
			public BlockState func_225562_b_(Random r, BlockPos bp, BlockClusterFeatureConfig config) {
				// Each flower state this feature chooses is the block's default state, whatever
				// random or position is passed in.
				return block.func_176223_P();
			}

			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				// In any dimension other than liroth:lirothdimension, this places nothing and
				// returns false.
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("liroth:lirothdimension")))
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// This must call super. An unqualified call would recurse into this override without
				// end.
				return super.func_241855_a(world, generator, random, pos, config);
			}
		};
		// Adds the configured feature to the VEGETAL_DECORATION stage. Its block-cluster config
		// uses a SimpleBlockStateProvider of the block's default state and a SimpleBlockPlacer,
		// with the two placements and count chained after it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> feature.func_225566_b_((new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_())
				.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(40));
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 2f)
							.func_235838_a_(s -> 0));
			setRegistryName("lirothgrass");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When super returns no drops, this returns one stack of the vanilla
			// Blocks.field_150350_a instead of the grass itself.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Every position reports DESERT, and Forge reads this plant type when deciding which
			// soil can hold the plant.
			return PlantType.DESERT;
		}
	}
}
