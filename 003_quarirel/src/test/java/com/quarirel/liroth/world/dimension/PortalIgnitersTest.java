/*
 * Checks the six dimension igniter items. Used on a frame of its matching block, each item fills
 * the inside of the frame with its own portal, aligned with the frame's axis. The helpers build
 * frames in a fresh ServerWorld, put the stack in a player's main hand and call the item's
 * use-on-block with a hit on a chosen face. The failing cases check that the inside stays air,
 * that each use still adds one damage, and that a player who may not edit gets FAIL with no
 * damage. The igniter, portal and frame arrays are filled once and matched with NAMES by index.
 */
package com.quarirel.liroth.world.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;
import com.quarirel.liroth.block.DevastatedPillarBlock;
import com.quarirel.liroth.block.JalsphireOreBlockBlock;
import com.quarirel.liroth.block.LirothEndBlockBlock;
import com.quarirel.liroth.block.LirothGemBlockBlock;
import com.quarirel.liroth.block.PetrifiedDamnationWoodBricksBlock;
import com.quarirel.liroth.block.SpineriosStoneBlock;
import com.quarirel.liroth.item.DamnationItem;
import com.quarirel.liroth.item.DevastatedPlainsItem;
import com.quarirel.liroth.item.JalsphirePlainsItem;
import com.quarirel.liroth.item.JantirosEscapeDimensionItem;
import com.quarirel.liroth.item.LirothDimensionItem;
import com.quarirel.liroth.item.LirothEndItem;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

class PortalIgnitersTest {
	/**
	 * These are item registry names. Each portal block is registered under the same name plus
	 * _portal.
	 */
	private static final String[] NAMES = {"lirothdimension", "lirothend", "jalsphireplains", "jantirosescapedimension", "damnation", "devastatedplains"};
	private static Item[] igniters;
	private static Block[] portals, frames;

	@BeforeAll
	static void load() {
		TestMod.load();
		igniters = new Item[]{LirothDimensionItem.block, LirothEndItem.block, JalsphirePlainsItem.block, JantirosEscapeDimensionItem.block, DamnationItem.block,
				DevastatedPlainsItem.block};
		portals = new Block[]{LirothDimensionDimension.portal, LirothEndDimension.portal, JalsphirePlainsDimension.portal, JantirosEscapeDimensionDimension.portal,
				DamnationDimension.portal, DevastatedPlainsDimension.portal};
		frames = new Block[]{LirothGemBlockBlock.block, LirothEndBlockBlock.block, JalsphireOreBlockBlock.block, SpineriosStoneBlock.block,
				PetrifiedDamnationWoodBricksBlock.block, DevastatedPillarBlock.block};
	}

	@Test
	void eachIgniterUsedInAClosedFrameOfItsOwnBlockFillsItWithItsRegisteredPortal() {
		for (int i = 0; i < NAMES.length; i++) {
			assertSame(igniters[i], ForgeRegistries.ITEMS.getValue(new ResourceLocation("liroth", NAMES[i])));
			assertSame(portals[i], ForgeRegistries.BLOCKS.getValue(new ResourceLocation("liroth", NAMES[i] + "_portal")));
			// A new world for each dimension keeps frames from earlier passes out of this one.
			World world = new ServerWorld(World.field_234918_g_);
			// Along X, the smallest inside (2 by 3), clicked on the top face of the bottom bar.
			BlockPos x = new BlockPos(0, 64, 0);
			// With EAST as the side, the width runs along X, and true also fills the four corners.
			frame(world, x, Direction.EAST, 2, 3, frames[i], true);
			// The clicked block is the bottom bar under start, hit on its UP face, so the block
			// beside the hit is the first inside block.
			assertEquals(ActionResultType.SUCCESS, use(player(world), new ItemStack(igniters[i]), x.func_177972_a(Direction.DOWN), Direction.UP));
			assertInside(world, x, Direction.EAST, 2, 3, portals[i], Direction.Axis.X);
		}
		// Along Z, 4 by 5 with no corners, clicked on the inner face of the north bar, up in the middle.
		World world = new ServerWorld(World.field_234918_g_);
		ItemStack stack = new ItemStack(igniters[0]);
		BlockPos z = new BlockPos(20, 64, 0);
		// False leaves all four corners empty, so the item must find the frame from its bars
		// alone.
		frame(world, z, Direction.SOUTH, 4, 5, frames[0], false);
		// at(z, SOUTH, -1, 2) is (20, 66, -1), a block of the north bar. It is hit on its SOUTH
		// face, whose neighbour (20, 66, 0) is inside the frame.
		use(player(world), stack, at(z, Direction.SOUTH, -1, 2), Direction.SOUTH);
		assertInside(world, z, Direction.SOUTH, 4, 5, portals[0], Direction.Axis.Z);
		// The blocks east and west of start stay air, so the portal keeps to the frame's plane.
		assertTrue(world.func_175623_d(z.func_177972_a(Direction.EAST)) && world.func_175623_d(z.func_177972_a(Direction.WEST)));
		// One use adds one damage to the stack.
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void noPortalWithoutAClosedFrameOfItsOwnBlockOrBesideABlockYetEachUseCostsAndAPlayerWhoMayNotEditFails() {
		World world = new ServerWorld(World.field_234918_g_);
		PlayerEntity player = player(world);
		ItemStack stack = new ItemStack(igniters[0]);
		// Open at the top, of dirt, of the next dimension's block, too narrow, or clicked where the neighbour is the top bar.
		Block[] blocks = {frames[0], Blocks.field_150346_d, frames[1], frames[0], frames[0]};
		// Width 1 makes the fourth case's inside narrower than the 2 by 3 frame that succeeds.
		int[] widths = {2, 2, 2, 1, 2};
		for (int c = 0; c < blocks.length; c++) {
			BlockPos start = new BlockPos(c * 10, 64, 0);
			frame(world, start, Direction.EAST, widths[c], 3, blocks[c], true);
			if (c == 0)
				world.func_175656_a(at(start, Direction.EAST, 1, 3), Blocks.field_150350_a.func_176223_P());
			// Case 4 clicks (40, 68, 0), above the top bar, on its DOWN face. The neighbour of the
			// hit is then the top bar, not the inside.
			BlockPos clicked = c == 4 ? at(start, Direction.EAST, 0, 4) : start.func_177972_a(Direction.DOWN);
			// Every case still returns SUCCESS even though no portal appears.
			assertEquals(ActionResultType.SUCCESS, use(player, stack, clicked, c == 4 ? Direction.DOWN : Direction.UP));
			assertInside(world, start, Direction.EAST, widths[c], 3, null, null);
			// The same stack is reused across cases, so after case c its damage is c + 1.
			assertEquals(c + 1, stack.func_77952_i());
		}
		// A player who may not edit there gets FAIL at a good frame: nothing lit, nothing spent.
		BlockPos start = new BlockPos(60, 64, 0);
		frame(world, start, Direction.EAST, 2, 3, frames[0], true);
		// Clearing this capability flag makes the player one who may not edit.
		player.field_71075_bZ.field_75099_e = false;
		assertEquals(ActionResultType.FAIL, use(player, stack, start.func_177972_a(Direction.DOWN), Direction.UP));
		assertInside(world, start, Direction.EAST, 2, 3, null, null);
		// Damage stays at 5, the count from the five earlier uses.
		assertEquals(5, stack.func_77952_i());
	}

	private static PlayerEntity player(World world) {
		return new ServerPlayerEntity(ServerLifecycleHooks.getCurrentServer(), (ServerWorld) world);
	}

	private static ActionResultType use(PlayerEntity player, ItemStack stack, BlockPos clicked, Direction face) {
		// Holding this exact stack in the main hand makes the use context's item this stack, so
		// any damage lands on it.
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// The hit vector is the centre of the clicked block.
		Vector3d hit = new Vector3d(clicked.func_177958_n() + 0.5, clicked.func_177956_o() + 0.5, clicked.func_177952_p() + 0.5);
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, clicked, false)));
	}

	private static BlockPos at(BlockPos start, Direction side, int w, int h) {
		// The offset moves w blocks along the side's X and Z steps and h blocks straight up. With
		// EAST, at((0, 64, 0), EAST, 1, 3) is (1, 67, 0); with SOUTH, w moves along Z instead.
		return start.func_177982_a(side.func_82601_c() * w, h, side.func_82599_e() * w);
	}

	/** Builds the bars of a frame around an inside of width by height whose lower first block is start. */
	private static void frame(World world, BlockPos start, Direction side, int width, int height, Block block, boolean corners) {
		// w and h each run one block beyond the inside on both ends, which covers the ring around
		// it.
		for (int w = -1; w <= width; w++)
			for (int h = -1; h <= height; h++) {
				boolean edgeW = w == -1 || w == width, edgeH = h == -1 || h == height;
				// A corner cell, on both edges, is placed only when corners is true. Any other
				// cell is placed when it lies on one edge, and inside cells are never touched. For
				// a 2 by 3 inside this places 10 bar blocks, plus 4 corners when corners is true.
				if (edgeW && edgeH ? corners : edgeW || edgeH)
					world.func_175656_a(at(start, side, w, h), block.func_176223_P());
			}
	}

	/** Every inside block is that portal along that axis, or (portal null) still air. */
	private static void assertInside(World world, BlockPos start, Direction side, int width, int height, Block portal, Direction.Axis axis) {
		for (int w = 0; w < width; w++)
			for (int h = 0; h < height; h++) {
				BlockPos pos = at(start, side, w, h);
				if (portal != null)
					assertSame(portal.func_176223_P().func_206870_a(BlockStateProperties.field_208199_z, axis), world.func_180495_p(pos), pos.toString());
				else
					assertTrue(world.func_175623_d(pos), pos.toString());
			}
	}
}
