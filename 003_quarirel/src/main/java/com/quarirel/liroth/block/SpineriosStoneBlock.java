/*
 * Registers the spineriosstone block and its item; this is the host block that the ancient debris
 * ore feature replaces. A broken block yields its loot-table drops, or one spinerios cobblestone
 * when the table gives none.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class SpineriosStoneBlock extends LirothModElements.ModElement {
	/**
	 * Forge fills this after registration. The ore feature and the item supplier both read it, so
	 * they must run after that point.
	 */
	@ObjectHolder("liroth:spineriosstone")
	public static final Block block = null;
	public SpineriosStoneBlock(LirothModElements instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("spineriosstone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The fallback applies only to an empty list; a nonempty table result is returned
			// unchanged, even if it contains no cobblestone.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// SpineriosCobblestoneBlock.block is also a holder field, so this relies on that block
			// being registered before drops are computed.
			return Collections.singletonList(new ItemStack(SpineriosCobblestoneBlock.block, 1));
		}
	}
}
