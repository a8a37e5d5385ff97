/*
 * Registers a stone ore block and its item, and adds an ore feature to the underground-ore stage
 * of each biome as it loads. The constructor subscribes this element to the Forge event bus, which
 * is what lets addFeatureToBiomes run for every BiomeLoadingEvent. Generation only proceeds in the
 * "liroth:jalsphireplains" world, and the rule test only accepts SpineriosStoneBlock's block as a
 * target. When the loot table yields nothing, the block drops one copy of itself.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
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
public class JalsphireOreStoneBlock extends LirothModElements.ModElement {
	@ObjectHolder("liroth:jalsphireorestone")
	public static final Block block = null;

	public JalsphireOreStoneBlock(LirothModElements instance) {
		super(instance, 156);
		// This registration is required for the @SubscribeEvent method below to receive biome
		// loading events.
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
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(5f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("jalsphireorestone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When there are no loot table entries, the block drops one copy of itself.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The feature and its config are built lazily on each supplier call, so
		// SpineriosStoneBlock.block and block are only read then and must be registered by that
		// point.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> (new OreFeature(OreFeatureConfig.field_236566_a_) {
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				boolean dimensionCriteria = false;
				// The identity comparison works because equal registry keys share one instance.
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("liroth:jalsphireplains"))) dimensionCriteria = true;
				// Outside the target dimension nothing is generated and false is returned.
				if (!dimensionCriteria) return false;
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(SpineriosStoneBlock.block.func_176223_P().func_177230_c()) {
			@Override
			public boolean func_215181_a(BlockState blockAt, Random random) {
				boolean blockCriteria = false;
				// Matching is by block only, so any state of the stone block can be replaced.
				if (blockAt.func_177230_c() == SpineriosStoneBlock.block.func_176223_P().func_177230_c()) blockCriteria = true;
				return blockCriteria;
			}
			protected IRuleTestType<?> func_215180_a() { return IRuleTestType.field_214912_c; }
		}, block.func_176223_P(), 16)).func_242733_d(64)).func_242728_a().func_242731_b(10));
	}
}
