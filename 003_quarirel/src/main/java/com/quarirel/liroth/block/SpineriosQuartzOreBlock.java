/*
 * Registers an ore block and its item, gives the block a fallback drop of one
 * Items.field_151128_bn, and adds an ore feature for it to each biome's underground-ores stage.
 * Forge fills the static block field after registration, and the item supplier and the feature
 * read that field only when they run. The feature places ore only in the
 * liroth:jantirosescapedimension world, and only into SpineriosDirtBlockBlock.block.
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
public class SpineriosQuartzOreBlock extends LirothModElements.ModElement {
	/**
	 * Null until Forge registers liroth:spineriosquartzore. The path must match the name
	 * CustomBlock sets, or the field stays null.
	 */
	@ObjectHolder("liroth:spineriosquartzore")
	public static final Block block = null;
	public SpineriosQuartzOreBlock(LirothModElements instance) {
		super(instance, 92);
		// Needed so that BiomeLoadingEvent reaches addFeatureToBiomes; without it the ore never
		// generates.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda delays reading block until the supplier runs, which must be after block
		// registration.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.6f, 0.6f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("spineriosquartzore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any loot-table drops are returned as they are. Only an empty result falls back to
			// one Items.field_151128_bn.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_151128_bU, 1));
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
						// An == comparison of the keys, so the feature returns false and places
						// nothing unless the world's key is this same object.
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
						// Only SpineriosDirtBlockBlock.block passes, matching the block given to
						// the constructor. SpineriosDirtBlockBlock.block is read on each test, so
						// it must be registered by then.
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == SpineriosDirtBlockBlock.block.func_176223_P().func_177230_c())
						{
							blockCriteria = true;
						}
						return blockCriteria; }protected IRuleTestType<?> func_215180_a()
						{ return IRuleTestType.field_214912_c; }}, block.func_176223_P(), 16))
						.func_242733_d(25).func_242728_a().func_242731_b(10));
	}

}
