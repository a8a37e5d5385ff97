/*
 * Tests the mod's blocks in a server world that world() builds after loading the mod, with a stone
 * block at FLOOR to build on. place() has a fresh player use a held item on a clicked face at a
 * chosen yaw. breakBlock() breaks a block and counts the item entities that appeared, by item.
 * Together they check drops, slab and door halves, log and forcefield facing, rotation, mirroring
 * and shape, fence and redstone connections, and soulless flame spread. Every test except the
 * render-layer one starts from its own new world, so no state carries between tests.
 */
package com.quarirel.liroth.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;
import com.quarirel.liroth.item.CorruptedLirothGemItem;
import com.quarirel.liroth.item.JalsphireDustItem;
import com.quarirel.liroth.item.LirothGemFoodItem;
import com.quarirel.liroth.item.LirothSoulDustItem;
import com.quarirel.liroth.procedures.SoullessFlameEntityCollidesInTheBlockUpdateTickProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

class BlocksTest {
	/**
	 * Blocks placed by clicking the up face of this position land at (0, 65, 0), the spot most
	 * tests read back.
	 */
	static final BlockPos FLOOR = new BlockPos(0, 64, 0);

	static ServerWorld world() {
		TestMod.load();
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		// The stone here gives place() a solid face to click, and flameWorld() relies on it as the
		// floor under the flame.
		world.func_175656_a(FLOOR, Blocks.field_150348_b.func_176223_P());
		return world;
	}

	/** A player facing yaw clicks face of the block at clicked holding one of item. */
	static ActionResultType place(ServerWorld world, IItemProvider item, BlockPos clicked, Direction face, float yaw) {
		// A new player is made on each call, so yaw and held item never leak from one placement
		// into the next.
		ServerPlayerEntity player = new ServerPlayerEntity(ServerLifecycleHooks.getCurrentServer(), world);
		player.field_70177_z = yaw;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
		// The hit point is the centre of the clicked block: clicking (0, 64, 0) hits (0.5, 64.5,
		// 0.5), whatever face is named.
		Vector3d hit = new Vector3d(clicked.func_177958_n() + 0.5, clicked.func_177956_o() + 0.5, clicked.func_177952_p() + 0.5);
		// The use's result is returned unchecked so that callers can assert SUCCESS, or ignore it
		// when only the resulting state matters.
		return player.func_184586_b(Hand.MAIN_HAND).func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, clicked, false)));
	}

	/** Breaks the block at pos and sums up what it dropped, by item. */
	static Map<Object, Integer> breakBlock(ServerWorld world, BlockPos pos) {
		// The snapshot is taken before the break; any entity that is not in it afterwards is
		// counted as a drop.
		List<Entity> before = new ArrayList<>(world.getEntities());
		// The break must report true and the position must then test empty, so a block that
		// refuses to break fails here rather than in the drop comparison.
		assertTrue(world.func_175655_b(pos, true));
		assertTrue(world.func_175623_d(pos));
		Map<Object, Integer> drops = new HashMap<>();
		for (Entity entity : world.getEntities())
			if (!before.contains(entity)) {
				// Every new entity is cast to ItemEntity, so a break that spawned any other kind
				// of entity ends the test with a ClassCastException.
				ItemStack stack = ((ItemEntity) entity).func_92059_d();
				// Stacks of the same item add up: two stacks of 2 soul dust become one entry of 4.
				// A break with no drops gives an empty map.
				drops.merge(stack.func_77973_b(), stack.func_190916_E(), Integer::sum);
			}
		return drops;
	}

	@Test
	void everyBlockDropsWhatItsDropRuleGivesWhenTheLootTableGivesNothing() {
		ServerWorld world = world();
		// Only blocks whose drop differs from one of their own item are listed; every other block
		// falls back to the default on the assert line below.
		Map<Block, Map<Object, Integer>> stated = new HashMap<>();
		stated.put(LirothGlassBlock.block, Map.of(LirothSoulDustItem.block, 4));
		stated.put(JalsphireOreBlock.block, Map.of(JalsphireDustItem.block, 3));
		stated.put(SpineriosGoldOreBlock.block, Map.of(Items.field_151074_bl, 9));
		stated.put(SpineriosIronOreBlock.block, Map.of(Items.field_191525_da, 9));
		stated.put(SpineriosRedstoneOreBlock.block, Map.of(Items.field_151137_ax, 4));
		stated.put(SpineriosLapisOreBlock.block, Map.of(Items.field_196128_bn, 3));
		stated.put(SpineriosDiamondOreBlock.block, Map.of(Items.field_151045_i, 1));
		stated.put(SpineriosEmeraldOreBlock.block, Map.of(Items.field_151166_bC, 1));
		stated.put(SpineriosQuartzOreBlock.block, Map.of(Items.field_151128_bU, 1));
		stated.put(SpineriosStoneAncientDebrisBlock.block, Map.of(Items.field_234760_kn_, 1));
		stated.put(CorruptedJalsphireOreBlock.block, Map.of(CorruptedLirothGemItem.block, 1));
		for (Block ore : new Block[]{LirothOreLDBlock.block, LirothOreNetherBlock.block, LirothOreEndBlock.block, SpineriosLirothOreBlock.block})
			stated.put(ore, Map.of(LirothGemFoodItem.block, 1));
		// Stone-like and grass-like blocks drop the item of another mod block, looked up from that
		// block at run time.
		stated.put(SpineriosStoneBlock.block, Map.of(SpineriosCobblestoneBlock.block.func_199767_j(), 1));
		stated.put(LirothGrassBlockBlock.block, Map.of(LirothDirtBlock.block.func_199767_j(), 1));
		stated.put(SpineriosGrassBlockBlock.block, Map.of(SpineriosDirtBlockBlock.block.func_199767_j(), 1));
		// These fall back to a stack of air, which is no drop at all.
		for (Block nothing : new Block[]{LirothLeavesBlock.block, DamnationLeavesBlock.block, TallpierLeavesBlock.block, SpicyLeavesBlock.block,
				KoolawLeavesBlock.block, LirothGrassBlock.block})
			stated.put(nothing, Map.of());
		// The counter both counts tested blocks and spaces them: the nth block goes to x = 2n, so
		// the third sits at (4, 70, 0), with a gap from its neighbours.
		int blocks = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// The dimensions' portal blocks have no item and are tested with their igniters.
			if (!block.getRegistryName().func_110624_b().equals("liroth") || block.getRegistryName().func_110623_a().endsWith("_portal"))
				continue;
			BlockPos pos = new BlockPos(blocks++ * 2, 70, 0);
			world.func_175656_a(pos, block.func_176223_P());
			// The block's own name is the failure message, so a wrong drop points straight at the
			// block.
			assertEquals(stated.getOrDefault(block, Map.of(block.func_199767_j(), 1)), breakBlock(world, pos), block.toString());
		}
		// Pinning the count makes any added or removed non-portal mod block fail here until its
		// drop is reviewed in the map above.
		assertEquals(62, blocks);
	}

	@Test
	void aDoubleSlabDropsTwoAndADoorOnlyFromItsLowerHalf() {
		ServerWorld world = world();
		BlockPos above = FLOOR.func_177972_a(Direction.UP);
		// A slab placed on top of the floor block must come out as a bottom slab and drop a single
		// item.
		assertSame(ActionResultType.SUCCESS, place(world, PetrifiedDamnationWoodSlabBlock.block, FLOOR, Direction.UP, 0));
		assertSame(SlabType.BOTTOM, world.func_180495_p(above).func_177229_b(SlabBlock.field_196505_a));
		assertEquals(Map.of(PetrifiedDamnationWoodSlabBlock.block.func_199767_j(), 1), breakBlock(world, above));
		// A second slab clicked onto the top of a bottom slab fills its block.
		place(world, PetrifiedDamnationWoodSlabBlock.block, FLOOR, Direction.UP, 0);
		assertSame(ActionResultType.SUCCESS, place(world, PetrifiedDamnationWoodSlabBlock.block, above, Direction.UP, 0));
		assertSame(SlabType.DOUBLE, world.func_180495_p(above).func_177229_b(SlabBlock.field_196505_a));
		assertEquals(Map.of(PetrifiedDamnationWoodSlabBlock.block.func_199767_j(), 2), breakBlock(world, above));
		// Each door is placed on the floor, so its lower half stands at (0, 65, 0) and its upper
		// half one block higher.
		for (Block door : new Block[]{PetrifiedWoodDoorBlock.block, TallpierWoodDoorBlock.block}) {
			assertSame(ActionResultType.SUCCESS, place(world, door, FLOOR, Direction.UP, 0));
			BlockPos top = above.func_177972_a(Direction.UP);
			assertSame(DoubleBlockHalf.UPPER, world.func_180495_p(top).func_177229_b(BlockStateProperties.field_208163_P));
			// The upper half is broken first and must drop nothing. The lower half must still
			// stand after that, because breakBlock asserts its own break succeeds, and only it
			// drops the door.
			assertEquals(Map.of(), breakBlock(world, top));
			assertEquals(Map.of(door.func_199767_j(), 1), breakBlock(world, above));
		}
	}

	@Test
	void logsFaceByTheClickedFaceAndTurnAsTheirRotationSays() {
		ServerWorld world = world();
		Block log = LirothLogBlock.block;
		// Expected facing by clicked face: west or east gives UP, north or south gives EAST, up or
		// down gives SOUTH.
		Map<Direction, Direction> placed = Map.of(Direction.WEST, Direction.UP, Direction.EAST, Direction.UP, Direction.NORTH, Direction.EAST, Direction.SOUTH,
				Direction.EAST, Direction.UP, Direction.SOUTH, Direction.DOWN, Direction.SOUTH);
		for (Direction face : Direction.values()) {
			// Clicking DOWN puts the log below FLOOR at (0, 63, 0); each face gets its own spot.
			BlockPos at = FLOOR.func_177972_a(face);
			assertSame(ActionResultType.SUCCESS, place(world, log, FLOOR, face, 0), face.toString());
			BlockState state = world.func_180495_p(at);
			assertSame(log, state.func_177230_c());
			assertSame(placed.get(face), state.func_177229_b(LirothLogBlock.CustomBlock.FACING), "clicked on " + face);
			// The spot is cleared after each check, leaving only the floor between iterations.
			world.func_175656_a(at, Blocks.field_150350_a.func_176223_P());
		}
		// A quarter turn swaps the east-west and up-down groups; north-south and half turns stay.
		BlockState east = log.func_176223_P().func_206870_a(LirothLogBlock.CustomBlock.FACING, Direction.EAST);
		// EAST turned a quarter clockwise becomes UP, and UP turned back counterclockwise becomes
		// WEST, not EAST, so a quarter turn one way is not undone by a quarter turn back.
		BlockState up = east.func_185907_a(Rotation.CLOCKWISE_90);
		assertSame(Direction.UP, up.func_177229_b(LirothLogBlock.CustomBlock.FACING));
		assertSame(Direction.WEST, up.func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(LirothLogBlock.CustomBlock.FACING));
		assertSame(east, east.func_185907_a(Rotation.CLOCKWISE_180));
		// The default state is unchanged by a quarter turn, so by the rule above its facing is in
		// the north-south group.
		assertSame(log.func_176223_P(), log.func_176223_P().func_185907_a(Rotation.CLOCKWISE_90));
	}

	@Test
	void forcefieldFacesAwayFromThePlayerTurnsAndIsAThinPlate() {
		ServerWorld world = world();
		BlockPos at = FLOOR.func_177972_a(Direction.UP);
		// Yaw 0 looks south, 90 west, 180 north, 270 east; the forcefield faces the other way.
		Direction[] faces = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
		for (int i = 0; i < faces.length; i++) {
			// Yaw i * 90 gives 0, 90, 180 and 270 for i from 0 to 3, matching faces[i] by the
			// comment above.
			place(world, ForcefieldBlockBlock.block, FLOOR, Direction.UP, i * 90);
			BlockState state = world.func_180495_p(at);
			assertSame(faces[i], state.func_177229_b(ForcefieldBlockBlock.CustomBlock.FACING));
			// A clockwise quarter turn moves to the next entry of the north, east, south, west
			// order, wrapping by the modulo: i = 3 (WEST) expects faces[0], NORTH.
			assertSame(faces[(i + 1) % faces.length], state.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(ForcefieldBlockBlock.CustomBlock.FACING));
			// The shape is taken with an empty selection context and reduced to its bounding box.
			AxisAlignedBB box = state.func_215700_a(world, at, ISelectionContext.func_216377_a()).func_197752_a();
			// A plate facing east or west is 0.1 thick along x (0.45 to 0.55) and spans z fully;
			// north or south swaps the axes. Every plate is a full block high.
			boolean acrossX = faces[i] == Direction.EAST || faces[i] == Direction.WEST;
			assertEquals(acrossX ? 0.45 : 0, box.field_72340_a, 1e-9);
			assertEquals(acrossX ? 0.55 : 1, box.field_72336_d, 1e-9);
			assertEquals(acrossX ? 0 : 0.45, box.field_72339_c, 1e-9);
			assertEquals(acrossX ? 1 : 0.55, box.field_72334_f, 1e-9);
			assertEquals(1, box.field_72337_e - box.field_72338_b, 1e-9);
			world.func_175656_a(at, Blocks.field_150350_a.func_176223_P());
		}
		// The default state is mirrored: LEFT_RIGHT must turn it to SOUTH, and FRONT_BACK must
		// return the very same state.
		BlockState north = ForcefieldBlockBlock.block.func_176223_P();
		assertSame(Direction.SOUTH, north.func_185902_a(Mirror.LEFT_RIGHT).func_177229_b(ForcefieldBlockBlock.CustomBlock.FACING));
		assertSame(north, north.func_185902_a(Mirror.FRONT_BACK));
	}

	@Test
	void fencesJoinWhatCanConnectAcceptsAndTheRedstoneOreTakesRedstone() {
		ServerWorld world = world();
		for (Block fence : new Block[]{DamnationFenceBlock.block, TallpierWoodFenceBlock.block}) {
			// The two fences are built ten blocks apart so that their neighbours do not overlap.
			BlockPos at = new BlockPos(fence == DamnationFenceBlock.block ? 0 : 10, 80, 0);
			// A support block goes under each fence position so that the fence can be placed by
			// clicking the support's top.
			world.func_175656_a(at.func_177972_a(Direction.DOWN), Blocks.field_150348_b.func_176223_P());
			// North: the other mod fence (a wooden fence); east: stone, solid; south: leaves, never attached to;
			// west: the forcefield, whose thin plate has no solid side, beside the one fence and air beside the other.
			Block other = fence == DamnationFenceBlock.block ? TallpierWoodFenceBlock.block : DamnationFenceBlock.block;
			world.func_175656_a(at.func_177972_a(Direction.NORTH), other.func_176223_P());
			world.func_175656_a(at.func_177972_a(Direction.EAST), Blocks.field_150348_b.func_176223_P());
			world.func_175656_a(at.func_177972_a(Direction.SOUTH), LirothLeavesBlock.block.func_176223_P());
			// Only the Damnation fence gets the forcefield to its west; the other fence has air
			// there. Both cases expect no west connection.
			if (fence == DamnationFenceBlock.block)
				world.func_175656_a(at.func_177972_a(Direction.WEST), ForcefieldBlockBlock.block.func_176223_P());
			place(world, fence, at.func_177972_a(Direction.DOWN), Direction.UP, 0);
			BlockState state = world.func_180495_p(at);
			// The four connection properties are checked in the neighbour order of the setup
			// comment: the first two joined, the last two not.
			assertTrue(state.func_177229_b(FenceBlock.field_196409_a));
			assertTrue(state.func_177229_b(FenceBlock.field_196411_b));
			assertFalse(state.func_177229_b(FenceBlock.field_196413_c));
			assertFalse(state.func_177229_b(FenceBlock.field_196414_y));
		}
		BlockPos ore = new BlockPos(20, 80, 0);
		world.func_175656_a(ore, SpineriosRedstoneOreBlock.block.func_176223_P());
		// The iron ore above serves as a mod ore that must not connect, tested on the same four
		// sides as the redstone ore below it.
		world.func_175656_a(ore.func_177972_a(Direction.UP), SpineriosIronOreBlock.block.func_176223_P());
		for (Direction side : new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
			assertTrue(world.func_180495_p(ore).canConnectRedstone(world, ore, side));
			assertFalse(world.func_180495_p(ore.func_177972_a(Direction.UP)).canConnectRedstone(world, ore.func_177972_a(Direction.UP), side));
		}
	}

	/** A flame on stone at (0, 65, 0) with each spot around it over a different floor. */
	static ServerWorld flameWorld() {
		ServerWorld world = world();
		Object[][] floors = {{1, -1, Blocks.field_150348_b}, {1, 0, LirothCobblestoneBlock.block}, {-1, 1, Blocks.field_150348_b}, {-1, 0, Blocks.field_150355_j},
				{0, -1, SoullessSoilBlock.block}, {1, 1, Blocks.field_150353_l}, {0, 1, Blocks.field_150478_aa}};
		for (Object[] floor : floors)
			world.func_175656_a(new BlockPos((int) floor[0], 64, (int) floor[1]), ((Block) floor[2]).func_176223_P());
		// (-1, -1) has air below; (-1, 1) is taken by a block.
		world.func_175656_a(new BlockPos(-1, 65, 1), LirothCobblestoneBlock.block.func_176223_P());
		world.func_175656_a(new BlockPos(0, 65, 0), SoullessFlameBlock.block.func_176223_P());
		return world;
	}

	/**
	 * Checks the nine spots at y = 65 around and including the flame, so a flame in any unexpected
	 * place fails.
	 */
	static void assertFlamesSpreadOverAllowedFloorsOnly(ServerWorld world, boolean spread) {
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++) {
				Block there = world.func_180495_p(new BlockPos(x, 65, z)).func_177230_c();
				// With spread on, flames are expected only at the centre and at (1, -1) and (1,
				// 0), over stone and Liroth cobblestone. The spot over soulless soil, (0, -1),
				// stays air because x is 0.
				boolean flame = x == 0 && z == 0 || spread && x == 1 && z <= 0;
				// (-1, 1) must keep its cobblestone whether or not the flame spread, so spreading
				// never replaces an occupied spot.
				assertSame(flame ? SoullessFlameBlock.block : x == -1 && z == 1 ? LirothCobblestoneBlock.block : Blocks.field_150350_a, there, x + ", " + z);
			}
	}

	@Test
	void soullessFlameSpreadsOnItsTickOrWhenAnEntityIsInIt() {
		ServerWorld ticked = flameWorld();
		// The spread check runs before each tick: nothing has spread after 9 ticks, and the check
		// after the loop requires spread after the 10th.
		for (int tick = 1; tick <= 10; tick++) {
			assertFlamesSpreadOverAllowedFloorsOnly(ticked, false);
			ticked.func_72835_b(() -> true);
		}
		assertFlamesSpreadOverAllowedFloorsOnly(ticked, true);

		ServerWorld entered = flameWorld();
		ServerPlayerEntity player = new ServerPlayerEntity(ServerLifecycleHooks.getCurrentServer(), entered);
		// The player is placed at (0.5, 65, 0.5), inside the flame block, so a single world tick
		// is enough to trigger the spread.
		player.func_70107_b(0.5, 65, 0.5);
		entered.func_217376_c(player);
		entered.func_72835_b(() -> true);
		assertFlamesSpreadOverAllowedFloorsOnly(entered, true);

		// Without a world the procedure reports it.
		assertEquals("Failed to load dependency world for procedure SoullessFlameEntityCollidesInTheBlockUpdateTick!",
				TestMod.warnings(() -> SoullessFlameEntityCollidesInTheBlockUpdateTickProcedure.executeProcedure(Map.of("x", 0, "y", 65, "z", 0))));
	}

	@Test
	void clientSetupSetsTheRenderLayerOfEachBlockThatNamesOne() {
		TestMod.load();
		// The glass and the forcefield are checked against one render layer, and the listed blocks
		// that follow against another.
		for (Block block : new Block[]{LirothGlassBlock.block, ForcefieldBlockBlock.block})
			assertTrue(RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228645_f_()), block.toString());
		for (Block block : new Block[]{LirothGrassBlock.block, DamnationFenceBlock.block, TallpierWoodFenceBlock.block, BlueSmoothSandstoneStairsBlock.block,
				LirothWoodStairsBlock.block, PetrifiedDamnationWoodBrickStairsBlock.block, PetrifiedDamnationWoodSlabBlock.block,
				PetrifiedDamnationWoodTrapdoorBlock.block, PetrifiedWoodDoorBlock.block, TallpierWoodDoorBlock.block, SoullessFlameBlock.block})
			assertTrue(RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228643_e_()), block.toString());
	}
}
