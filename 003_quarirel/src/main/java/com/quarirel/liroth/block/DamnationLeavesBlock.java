/*
 * Registers a leaves block and its item, keeping LeavesBlock's behaviour, with properties that map
 * every state to 0 and a call to func_226896_b_. Its drop override never returns an empty list.
 * When the loot result is empty it returns one stack of Blocks.field_150350_a instead of the
 * leaves.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class DamnationLeavesBlock extends LirothModElements.ModElement {
	@ObjectHolder("liroth:damnationleaves")
	public static final Block block = null;

	public DamnationLeavesBlock(LirothModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads the injected block field when it runs, so block registration has
		// to happen before item registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 0.2f).func_235838_a_(s -> 0)
					.func_226896_b_());
			setRegistryName("damnationleaves");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Unlike the stairs, fence and log blocks, this fallback is a Blocks constant and not
			// the block itself.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
