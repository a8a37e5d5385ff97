/*
 * Registers a block and its item as a mod element. initElements queues a block supplier and an
 * item supplier. Forge then fills the static block holder once the block named lirothgrassblock is
 * registered, and the item supplier reads that holder. The block accepts any plant on any side,
 * and falls back to one LirothDirtBlock stack when the superclass list is empty.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothGrassBlockBlock extends LirothModElements.ModElement {
	/**
	 * This field is declared final and null, and Forge's object holder injection sets it after
	 * registration, so code that reads it earlier sees null.
	 */
	@ObjectHolder("liroth:lirothgrassblock")
	public static final Block block = null;
	public LirothGrassBlockBlock(LirothModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier dereferences block, so it must run only after the block from the
		// supplier above has been registered and injected. The BlockItem reuses that block's
		// registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(0.7f, 2.5f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL));
			// The liroth namespace plus this name must match the ObjectHolder string above, or the
			// holder is never filled.
			setRegistryName("lirothgrassblock");
		}
		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty superclass list is returned as is. Only an empty one falls through to a
			// single LirothDirtBlock stack, read from that class's holder at call time.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(LirothDirtBlock.block, 1));
		}
	}

}
