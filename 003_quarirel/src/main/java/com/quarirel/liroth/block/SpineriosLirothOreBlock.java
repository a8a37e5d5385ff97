/*
 * Registers an ore block and its item, gives the block a fallback drop of one LirothGemFoodItem,
 * and adds an ore feature for it to each biome's underground-ores stage. Forge fills the static
 * block field after registration, and the item supplier and the feature read that field only when
 * they run. The feature places ore only in the liroth:jantirosescapedimension world, and only into
 * SpineriosDirtBlockBlock.block.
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
public class SpineriosLirothOreBlock extends LirothModElements.ModElement {
	/**
	 * Null until Forge registers liroth:spinerioslirothore. If the path does not match the name
	 * CustomBlock sets, the field stays null.
	 */
	@ObjectHolder("liroth:spinerioslirothore")
	public static final Block block = null;
	public SpineriosLirothOreBlock(LirothModElements instance) {
		super(instance, 85);
		// This registration is what routes BiomeLoadingEvent to addFeatureToBiomes.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Block is read when the supplier runs, and that must happen after block registration for
		// getRegistryName to have a block to call on.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.6f, 0.6f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("spinerioslirothore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result falls back to a single LirothGemFoodItem.block. Any drops from
			// the loot table are returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(LirothGemFoodItem.block, 1));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES)
				.add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
					@Override
					public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
							OreFeatureConfig config) {
						// Only generate inside the Jantiros escape dimension
						RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
						boolean dimensionCriteria = false;
						// The keys are compared with ==, so in any world whose key is not this
						// same object, the feature returns false without placing anything.
						if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
								new ResourceLocation("liroth:jantirosescapedimension")))
							dimensionCriteria = true;
						if (!dimensionCriteria)
							return false;
						return super.func_241855_a(world, generator, rand, pos, config);
					}
				}.func_225566_b_
						(new OreFeatureConfig(new BlockMatchRuleTest(SpineriosDirtBlockBlock.block.func_176223_P().func_177230_c())
						{ public boolean func_215181_a(BlockState blockAt, Random random)
						{
						// Only SpineriosDirtBlockBlock.block passes, which is the same block given
						// to the constructor. Any other block is left as it is.
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == SpineriosDirtBlockBlock.block.func_176223_P().func_177230_c())
						{
							blockCriteria = true;
						}
						return blockCriteria; }protected IRuleTestType<?> func_215180_a()
						{ return IRuleTestType.field_214912_c; }}, block.func_176223_P(), 3))
						.func_242733_d(10).func_242728_a().func_242731_b(5));
	}

}
