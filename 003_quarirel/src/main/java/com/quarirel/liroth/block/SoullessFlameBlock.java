/*
 * Adds a collision-free, light-giving block that runs one procedure on a repeating timer and also
 * from its entity callback. Placement schedules a tick 10 ticks ahead, and each tick reschedules
 * itself, so the loop lasts as long as the block stays. Both the tick and the entity callback pass
 * x, y, z and the world to the same procedure in a string-keyed map. Client setup assigns the
 * block a non-solid render layer, and its drops fall back to the block itself.
 */
package com.quarirel.liroth.block;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.SoullessFlameEntityCollidesInTheBlockUpdateTickProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class SoullessFlameBlock extends LirothModElements.ModElement {
	/**
	 * Filled by Forge after block registration; null until then.
	 */
	@ObjectHolder("liroth:soullessflame")
	public static final Block block = null;
	public SoullessFlameBlock(LirothModElements instance) {
		// Sort id 105 is the highest shown, so this element is initialised last.
		super(instance, 105);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LirothItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Reads the holder field, so it relies on client setup running after block registration
		// has filled it.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// No collision box, breaks at once, gives light like a flame.
			super(Block.Properties.func_200945_a(Material.field_151581_o).func_200947_a(SoundType.field_185854_g).func_200948_a(0f, 0f)
					.func_235838_a_(s -> 15).func_200942_a().func_226896_b_());
			setRegistryName("soullessflame");
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Starts the tick loop once the block is added; without it, the tick override below
			// would never be reached.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// Parent tick logic runs first, then the procedure.
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// Keys must match the names the procedure looks up; x, y and z go in as boxed
				// Integers.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				SoullessFlameEntityCollidesInTheBlockUpdateTickProcedure.executeProcedure($_dependencies);
			}
			// Re-arms the next tick 10 ticks later, keeping the loop going.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// Calls the same procedure with the same four entries as the tick; the entity itself
			// is not passed on.
			super.func_196262_a(blockstate, world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				SoullessFlameEntityCollidesInTheBlockUpdateTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the inherited drops if non-empty; otherwise falls back to one stack of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
