/*
 * Adds an ore block with its block item, a nine-item fallback drop, and an underground ore vein
 * fed into every loading biome. The static block field is filled by Forge from the registry name
 * set in CustomBlock. The item supplier and the vein's ore state depend on it being filled, so
 * they run only after block registration. Generation is limited to the jantirosescapedimension and
 * to positions holding the Spinerios dirt block.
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
public class SpineriosGoldOreBlock extends LirothModElements.ModElement {
	/**
	 * Forge assigns this after the block named spineriosgoldore is registered. Until then it is
	 * null.
	 */
	@ObjectHolder("liroth:spineriosgoldore")
	public static final Block block = null;

	public SpineriosGoldOreBlock(LirothModElements instance) {
		super(instance, 90);
		// This lets the @SubscribeEvent method below hear BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem reuses the block's registry name, so the block must already be registered
		// when this supplier runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.6f, 0.6f).func_235838_a_(s -> 0).harvestLevel(1)
					.harvestTool(ToolType.SHOVEL));
			setRegistryName("spineriosgoldore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's result takes priority. The stack of 9 below is returned only when
			// that result is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Unlike the diamond and emerald ores, the fallback drop here is a stack of 9 rather
			// than 1.
			return Collections.singletonList(new ItemStack(Items.field_151074_bl, 9));
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Added to every biome that loads, and filtered per world by the dimension check below.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random r, BlockPos pos, OreFeatureConfig config) {
				// Only generate inside the jantirosescapedimension
				RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				// The key is compared by == with one built from the name. If they differ, the
				// method returns false and the chunk keeps its blocks.
				if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("liroth:jantirosescapedimension")))
					dimensionCriteria = true;

				if (!dimensionCriteria)
					return false;
				return super.func_241855_a(world, generator, r, pos, config);
			}
		}.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(SpineriosDirtBlockBlock.block.func_176223_P().func_177230_c()) {
			// Only the Spinerios dirt block can be replaced by this ore. Any other block fails the
			// test.
			public boolean func_215181_a(BlockState blockAt, Random random) {
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == SpineriosDirtBlockBlock.block.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}

			protected IRuleTestType<?> func_215180_a() {
				return IRuleTestType.field_214912_c;
			}
		}, block.func_176223_P(), 8)).func_242733_d(29).func_242728_a().func_242731_b(5));
	}
}
