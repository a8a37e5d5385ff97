/*
 * Defines a trapdoor block and its item, and gives the block a client render layer. Every use of
 * `block` sits in a supplier or in clientLoad, because the field is only filled after
 * registration. CustomBlock passes through non-empty loot-table drops and otherwise returns one
 * trapdoor.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class PetrifiedDamnationWoodTrapdoorBlock extends LirothModElements.ModElement {
	/**
	 * Filled by Forge from the registry; null before that.
	 */
	@ObjectHolder("liroth:petrifieddamnationwoodtrapdoor")
	public static final Block block = null;

	public PetrifiedDamnationWoodTrapdoorBlock(LirothModElements instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client only; the render layer cannot be set on a dedicated server, where these classes are
	 * absent.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends TrapDoorBlock {
		public CustomBlock() {
			// The last two entries take lambdas that answer 0 and false for every input, whatever
			// the state or position.
			super(Block.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 6f)
					.func_235838_a_(s -> 0)
					.harvestLevel(2)
					.harvestTool(ToolType.AXE)
					.func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			setRegistryName("petrifieddamnationwoodtrapdoor");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Example: an empty loot result becomes a single stack of one trapdoor; any other
			// result is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
