/*
 * Registers a stone-like ore block and its item, and adds an underground ore feature that places
 * the ore inside spineriosstone only in the liroth:damnation dimension. The constructor subscribes
 * the instance to the Forge event bus, so addFeatureToBiomes runs each time a biome loads.
 * initElements queues suppliers for the block and its item. The item supplier reads the static
 * block field, so it must run after the block is registered and the holder is filled. When the
 * loot table yields nothing, a broken block drops a single fixed item.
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
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.ISeedReader;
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
public class SpineriosStoneAncientDebrisBlock extends LirothModElements.ModElement {
	/**
	 * Forge fills this holder after registration and it is null until then, so any code that reads
	 * it must run later.
	 */
	@ObjectHolder("liroth:spinerios_stone_ancient_debris")
	public static final Block block = null;
	public SpineriosStoneAncientDebrisBlock(LirothModElements instance) {
		super(instance, 615);
		// Without this registration, addFeatureToBiomes never receives BiomeLoadingEvent and the
		// ore is never generated.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(6f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("spinerios_stone_ancient_debris");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops take precedence; the fixed single-item stack below is used only
			// when the table gives an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_234760_kn_, 1));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The feature is added to the underground ore stage of every biome, and only the dimension
		// test inside limits where it places ore. Each call to the supplier builds a new anonymous
		// feature.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
				// only generates in the damnation dimension
				RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				// The comparison is by reference, so it holds only when the key factory returns
				// the same instance for the same registry and name.
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("liroth:damnation")))
					dimensionCriteria = true;
				// Outside that dimension the feature places nothing and reports false.
				if (!dimensionCriteria)
					return false;
				return super.func_241855_a(world, generator, rand, pos, config);
			}
		}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(SpineriosStoneBlock.block.func_176223_P().func_177230_c()) {
			// Matches on the block alone, so any state of spineriosstone counts as replaceable,
			// whatever its properties.
			public boolean func_215181_a(BlockState blockAt, Random random) {
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == SpineriosStoneBlock.block.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}

			protected IRuleTestType<?> func_215180_a() {
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 2)).func_242733_d(22)
				.func_242728_a().func_242731_b(3));
	}
}
