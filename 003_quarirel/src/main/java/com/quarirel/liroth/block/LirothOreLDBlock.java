/*
 * Registers an ore block and its item, and subscribes the element to Forge's event bus. Each
 * BiomeLoadingEvent then appends an ore feature to the underground-ores stage. The feature runs
 * only in the world whose key is built from liroth:lirothdimension. There it replaces blocks
 * identical to LirothStoneBlock's block with this block's default state. Unlike the other ore
 * classes here, it uses harvest level 1, config value 16, and chain values 64 and 10.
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
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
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
public class LirothOreLDBlock extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothoreld")
	public static final Block block = null;
	public LirothOreLDBlock(LirothModElements instance) {
		super(instance, 73);
		// The @SubscribeEvent method below only receives BiomeLoadingEvent because this instance
		// is registered on the bus.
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
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("lirothoreld");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass list is preferred. An empty one is replaced by a single
			// LirothGemFoodItem stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(LirothGemFoodItem.block, 1));
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Every biome gets the feature, since nothing in the event is checked. Because
		// construction sits inside a supplier, both LirothStoneBlock.block and this class's block
		// are read when the supplier is called. If either holder were still null, that call would
		// fail. The chain passes 64 to func_242733_d, calls func_242728_a, then passes 10 to
		// func_242731_b.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> ((new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, OreFeatureConfig config) {
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				// The key is rebuilt from Registry.field_239699_ae_ and liroth:lirothdimension on
				// every placement attempt, then compared with ==. A mismatch returns false before
				// the superclass places anything.
				boolean dimensionCriteria = false;
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("liroth:lirothdimension")))
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				return super.func_241855_a(world, chunkGenerator, random, pos, config);
			}
		}).func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(LirothStoneBlock.block.func_176223_P().func_177230_c()) {
			@Override
			public boolean func_215181_a(BlockState blockAt, Random random) {
				// The test compares only the Block of the candidate state. Any state of
				// LirothStoneBlock's block passes, and the Random argument plays no part.
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == LirothStoneBlock.block.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}

			@Override
			protected IRuleTestType<?> func_215180_a() {
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 16)).func_242733_d(64).func_242728_a().func_242731_b(10)));
	}
}
