/*
 * Registers a glass-material block mined with a pickaxe, plus its BlockItem in
 * LirothItemGroup.tab. On the client, clientLoad assigns the block a render layer, which needs the
 * injected block field to be set by then. When super yields no loot, breaking it drops four
 * LirothSoulDustItem items instead of itself.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.LirothSoulDustItem;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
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
public class LirothGlassBlock extends LirothModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as liroth:lirothglass, and clientLoad reads
	 * it.
	 */
	@ObjectHolder("liroth:lirothglass")
	public static final Block block = null;
	public LirothGlassBlock(LirothModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client side. If block is still null here, the render-layer setting has
		// no registered block to apply to.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(0.3f, 0.3f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("lirothglass");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Super's non-empty loot is returned as it is.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is a single stack of four LirothSoulDustItem items, not the glass block
			// itself.
			return Collections.singletonList(new ItemStack(LirothSoulDustItem.block, 4));
		}
	}
}
