/*
 * Registers an ore block and its item, and subscribes the element to Forge's event bus. Each
 * BiomeLoadingEvent then appends an ore feature to the underground-ores stage. The feature gates
 * its own placement: it proceeds only when the world key equals World.field_234920_i_. It then
 * replaces only blocks identical to the block of Blocks.field_150377_bs with this block's default
 * state. No biome is filtered, so the dimension check is the only location rule.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.LirothGemFoodItem;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothOreEndBlock extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothoreend")
	public static final Block block = null;
	public LirothOreEndBlock(LirothModElements instance) {
		super(instance, 159);
		// Registering this instance lets the @SubscribeEvent method below receive
		// BiomeLoadingEvent. Without it, the feature is never added.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 15f)
					.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("lirothoreend");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty superclass list wins. Otherwise one LirothGemFoodItem stack is returned,
			// read from that holder at call time.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(LirothGemFoodItem.block, 1));
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds to every biome's list, since the event is not inspected. The feature is built
		// inside a supplier, so block and its default state are read when the supplier is called,
		// not when the event fires. After the config, the chain passes 256 to func_242733_d, then
		// calls func_242728_a, then passes 7 to func_242731_b.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> ((new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, OreFeatureConfig config) {
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				// Any other world key returns false and places nothing. A match hands the same
				// arguments to the superclass placement.
				boolean dimensionCriteria = false;
				if (dimensionType == World.field_234920_i_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				return super.func_241855_a(world, chunkGenerator, random, pos, config);
			}
		}).func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150377_bs.func_176223_P().func_177230_c()) {
			@Override
			public boolean func_215181_a(BlockState blockAt, Random random) {
				// Only the Block of the candidate state is compared, so every state of the target
				// block matches, and the Random argument is ignored.
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == Blocks.field_150377_bs.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}

			@Override
			protected IRuleTestType<?> func_215180_a() {
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 9)).func_242733_d(256).func_242728_a().func_242731_b(7)));
	}
}
