/*
 * Fills up to eight horizontally adjacent cells around a given position with the default state of
 * SoullessFlameBlock.block, then may reset the cell directly above. executeProcedure reads x, y, z
 * and a world from a string-keyed map, stops early if any of them is null, and converts the
 * coordinates to doubles. For each neighbour at the same height it calls func_175623_d on the
 * target and func_180495_p on the cell one below. It calls func_180501_a with flag 3 only when the
 * first returns true and the lower cell's block is none of eight listed blocks. The method is
 * static and keeps no state between calls, so callers only need to supply a complete map.
 */
package com.quarirel.liroth.procedures;

import com.quarirel.liroth.LirothMod;
import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.SoullessFlameBlock;
import com.quarirel.liroth.block.SoullessSoilBlock;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * The class holds no fields; its work is done in the static executeProcedure, which can be called
 * without an instance.
 */
@LirothModElements.ModElement.Tag
public class SoullessFlameEntityCollidesInTheBlockUpdateTickProcedure extends LirothModElements.ModElement {
	/**
	 * Passes the owning LirothModElements instance and the number 512 to the ModElement superclass
	 * constructor; nothing else is set up here.
	 */
	public SoullessFlameEntityCollidesInTheBlockUpdateTickProcedure(LirothModElements instance) {
		super(instance, 512);
	}

	/**
	 * Expects the map to hold "x", "y" and "z" as Integer or Double and "world" as an IWorld;
	 * other types for these values make the casts below throw ClassCastException. All effects
	 * happen through the world calls and nothing is returned.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in the order x, y, z, world, and the first null value ends the call
		// before any world access. The warning is logged only when the key is missing entirely; a
		// key present with a null value returns silently, because get yields null in both cases
		// and only containsKey tells them apart.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LirothMod.LOGGER.warn("Failed to load dependency x for procedure SoullessFlameEntityCollidesInTheBlockUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LirothMod.LOGGER.warn("Failed to load dependency y for procedure SoullessFlameEntityCollidesInTheBlockUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LirothMod.LOGGER.warn("Failed to load dependency z for procedure SoullessFlameEntityCollidesInTheBlockUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LirothMod.LOGGER.warn("Failed to load dependency world for procedure SoullessFlameEntityCollidesInTheBlockUpdateTick!");
			return;
		}
		// An Integer is unboxed and widened to double, and anything else is cast to Double, so a
		// Float or Long value would throw here. Coordinates stay doubles so the offsets below can
		// be added before each int cast.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue()
				: ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue()
				: ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue()
				: ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// Spread the flame into empty neighbouring spots whose floor is not one of the excluded blocks
		if (world.func_175623_d(new BlockPos((int) (x + 1.0), (int) y, (int) (z + -1.0)))
				&& (!(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150350_a
						.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150349_c
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150480_ab
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150478_aa
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == SoullessFlameBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == SoullessSoilBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150355_j
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150353_l
								.func_176223_P().func_177230_c())))) {
			// The (int) cast truncates toward zero rather than flooring, which matters for
			// fractional negative coordinates: x = -3.5 gives x + 1.0 = -2.5 and a cell at -2,
			// where flooring would give -3. For whole-number input such as x = 10, z = -5, the
			// target is exactly (11, y, -6) and its lower cell is (11, y - 1, -6).
			world.func_180501_a(new BlockPos((int) (x + 1.0), (int) y, (int) (z + -1.0)), SoullessFlameBlock.block.func_176223_P(), 3);
		}
		// Same test for offset (-1, 0). Each branch re-reads the lower cell with func_180495_p for
		// every comparison, up to eight reads per cell, and compares blocks with ==, so any state
		// of a listed block counts as a match.
		if (world.func_175623_d(new BlockPos((int) (x + -1.0), (int) y, (int) (z + 0.0)))
				&& (!(world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150350_a
						.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150349_c
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150480_ab
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150478_aa
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == SoullessFlameBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == SoullessSoilBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150355_j
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150353_l
								.func_176223_P().func_177230_c())))) {
			// z is cast directly here but as (int) (z + 0.0) in the test; both always give the
			// same int, so the tested and written cells agree.
			world.func_180501_a(new BlockPos((int) (x + -1.0), (int) y, (int) z), SoullessFlameBlock.block.func_176223_P(), 3);
		}
		// Offset (+1, 0). All eight targets sit at height y and every lower-cell read is at y - 1,
		// so a flame written by an earlier branch does not occupy any position a later branch
		// reads, apart from whatever func_180501_a itself changes.
		if (world.func_175623_d(new BlockPos((int) (x + 1.0), (int) y, (int) (z + 0.0)))
				&& (!(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150350_a
						.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150349_c
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150480_ab
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150478_aa
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == SoullessFlameBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == SoullessSoilBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150355_j
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 0.0))).func_177230_c() == Blocks.field_150353_l
								.func_176223_P().func_177230_c())))) {
			// Written with the func_176223_P state of SoullessFlameBlock.block, the same state
			// used by every spreading branch.
			world.func_180501_a(new BlockPos((int) (x + 1.0), (int) y, (int) z), SoullessFlameBlock.block.func_176223_P(), 3);
		}
		// Offset (0, -1). Because SoullessFlameBlock.block and SoullessSoilBlock.block are among
		// the eight excluded lower blocks, a cell sitting on either of them is never filled by
		// this method.
		if (world.func_175623_d(new BlockPos((int) (x + 0.0), (int) y, (int) (z + -1.0)))
				&& (!(world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150350_a
						.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150349_c
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150480_ab
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150478_aa
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == SoullessFlameBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == SoullessSoilBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150355_j
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150353_l
								.func_176223_P().func_177230_c())))) {
			// Here x is cast without the + 0.0 used in the test, which yields the same int, so the
			// write lands on the cell that was checked.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + -1.0)), SoullessFlameBlock.block.func_176223_P(), 3);
		}
		// Offset (-1, -1). The offsets are visited in the order (+1,-1), (-1,0), (+1,0), (0,-1),
		// (-1,-1), (+1,+1), (-1,+1), (0,+1), which covers each horizontal neighbour exactly once;
		// the origin cell itself is never a target.
		if (world.func_175623_d(new BlockPos((int) (x + -1.0), (int) y, (int) (z + -1.0)))
				&& (!(world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150350_a
						.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150349_c
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150480_ab
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150478_aa
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == SoullessFlameBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == SoullessSoilBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150355_j
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + -1.0))).func_177230_c() == Blocks.field_150353_l
								.func_176223_P().func_177230_c())))) {
			// As in every branch, the write uses the same offset expressions as the test, so
			// truncation rounds both alike.
			world.func_180501_a(new BlockPos((int) (x + -1.0), (int) y, (int) (z + -1.0)), SoullessFlameBlock.block.func_176223_P(), 3);
		}
		// Offset (+1, +1). A failing check in one branch does not stop later branches, so a single
		// call may fill any number of the eight cells, from none to all.
		if (world.func_175623_d(new BlockPos((int) (x + 1.0), (int) y, (int) (z + 1.0)))
				&& (!(world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150350_a
						.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150349_c
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150480_ab
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150478_aa
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == SoullessFlameBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == SoullessSoilBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150355_j
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150353_l
								.func_176223_P().func_177230_c())))) {
			world.func_180501_a(new BlockPos((int) (x + 1.0), (int) y, (int) (z + 1.0)), SoullessFlameBlock.block.func_176223_P(), 3);
		}
		// Offset (-1, +1). The lower cell read is one step below the target only, never below the
		// origin, so the origin's own floor is not examined anywhere in this method.
		if (world.func_175623_d(new BlockPos((int) (x + -1.0), (int) y, (int) (z + 1.0)))
				&& (!(world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150350_a
						.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150349_c
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150480_ab
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150478_aa
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == SoullessFlameBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == SoullessSoilBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150355_j
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + -1.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150353_l
								.func_176223_P().func_177230_c())))) {
			world.func_180501_a(new BlockPos((int) (x + -1.0), (int) y, (int) (z + 1.0)), SoullessFlameBlock.block.func_176223_P(), 3);
		}
		// Offset (0, +1), the last horizontal neighbour; after it only the cell above the origin
		// is handled.
		if (world.func_175623_d(new BlockPos((int) (x + 0.0), (int) y, (int) (z + 1.0)))
				&& (!(world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150350_a
						.func_176223_P().func_177230_c()
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150349_c
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150480_ab
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150478_aa
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == SoullessFlameBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == SoullessSoilBlock.block
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150355_j
								.func_176223_P().func_177230_c())
						|| (world.func_180495_p(new BlockPos((int) (x + 0.0), (int) (y - 1.0), (int) (z + 1.0))).func_177230_c() == Blocks.field_150353_l
								.func_176223_P().func_177230_c())))) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1.0)), SoullessFlameBlock.block.func_176223_P(), 3);
		}
		// The cell above the origin uses a different test: func_175623_d must return true there
		// and the block there must not be Blocks.field_150350_a, and no list of lower blocks is
		// consulted.
		if (world.func_175623_d(new BlockPos((int) x, (int) (y + 1.0), (int) z)) && !(world.func_180495_p(new BlockPos((int) x, (int) (y + 1.0), (int) z))
				.func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())) {
			// When both hold, the cell is set to the default state of Blocks.field_150350_a with
			// the same flag 3, not to SoullessFlameBlock.block, so this method never places flame
			// above the origin.
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1.0), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
