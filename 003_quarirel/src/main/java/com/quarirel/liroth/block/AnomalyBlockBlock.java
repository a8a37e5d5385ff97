/*
 * Adds an unbreakable, light-emitting block that spawns portal particles on the client and drops
 * itself when loot tables give nothing. initElements queues one supplier for the block and one for
 * its item. The item supplier reads the holder field, so it only works once block registration has
 * filled that field.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class AnomalyBlockBlock extends LirothModElements.ModElement {
	/**
	 * Filled by Forge with the registered block after block registration; null before then.
	 */
	@ObjectHolder("liroth:anomalyblock")
	public static final Block block = null;
	public AnomalyBlockBlock(LirothModElements instance) {
		// Sort id 104 puts this after every other block element shown here except
		// SoullessFlameBlock at 105.
		super(instance, 104);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda dereferences block only when called, so it must not run before the block
		// registry event has filled the holder.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unbreakable (hardness -1), resistance 10, full light, not solid.
			super(Block.Properties.func_200945_a(Material.field_151594_q).func_200947_a(SoundType.field_185853_f).func_200948_a(-1, 10f)
					.func_235838_a_(s -> 15).func_226896_b_());
			setRegistryName("anomalyblock");
		}

		/**
		 * Returns the same value for every state and position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Lets no light through.
			return 15;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
			// Keeps any parent client effects before adding the particles.
			super.func_180655_c(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// four portal particles at random points inside the block
			for (int l = 0; l < 4; ++l) {
				// Start point is a random spot inside the block's unit cube, e.g. x = 10 with
				// nextFloat 0.3 gives 10.3.
				double d0 = (x + random.nextFloat());
				double d1 = (y + random.nextFloat());
				double d2 = (z + random.nextFloat());
				int i1 = random.nextInt(2) * 2 - 1;
				// Each speed component lies in [-0.25, 0.25): nextFloat 0.9 gives (0.9 - 0.5) *
				// 0.5 = 0.2.
				double d3 = (random.nextFloat() - 0.5D) * 0.5D;
				double d4 = (random.nextFloat() - 0.5D) * 0.5D;
				double d5 = (random.nextFloat() - 0.5D) * 0.5D;
				world.func_195594_a(ParticleTypes.field_197599_J, d0, d1, d2, d3, d4, d5);
			}
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win when present; the single stack of this block is only a fallback
			// for an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
