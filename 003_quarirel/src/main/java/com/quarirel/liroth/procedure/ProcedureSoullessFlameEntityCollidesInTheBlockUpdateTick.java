/*
 * Spreads BlockSoullessFlame sideways around a given position, then acts on the position directly
 * above it. The single static entry point, executeProcedure, reads x, y, z and a World from a
 * dependency map. If any of the four is missing, it prints a message on System.err and stops.
 * Otherwise it visits each of the eight positions surrounding (x, z) at height y. A neighbour
 * receives the flame's default state only when it passes world.func_175623_d and the block one
 * level below it is none of eight listed blocks. Nothing is kept between calls, and every decision
 * is read fresh from the world.
 */
package com.quarirel.liroth.procedure;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.block.BlockSoullessFlame;
import com.quarirel.liroth.block.BlockSoullessSoil;

import java.util.HashMap;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Registered as a mod element through the tag annotation. All of its behaviour lives in the static
 * procedure, so an instance holds nothing of its own.
 */
@ElementsLirothMod.ModElement.Tag
public class ProcedureSoullessFlameEntityCollidesInTheBlockUpdateTick extends ElementsLirothMod.ModElement {
    /**
     * Builds the element by handing the mod instance and 512 to the superclass constructor. The
     * class declares no fields, so construction has no other effect.
     */
    public ProcedureSoullessFlameEntityCollidesInTheBlockUpdateTick(ElementsLirothMod instance) {
        super(instance, 512);
    }

    /**
     * Expects the map to hold keys "x", "y" and "z" with Integer values, and "world" with a World.
     * Within this method no step writes a position that another step reads. The eight neighbour
     * checks and the final step above therefore do not depend on one another's results or order.
     */
    public static void executeProcedure(HashMap<String, Object> dependencies) {
        // Each required key is checked before any cast. A missing or null value prints which
        // dependency failed and returns before the world is touched, so a partial map causes no
        // block changes at all.
        if (dependencies.get("x") == null) {
            System.err.println("Failed to load dependency x for procedure SoullessFlameEntityCollidesInTheBlockUpdateTick!");
            return;
        }
        if (dependencies.get("y") == null) {
            System.err.println("Failed to load dependency y for procedure SoullessFlameEntityCollidesInTheBlockUpdateTick!");
            return;
        }
        if (dependencies.get("z") == null) {
            System.err.println("Failed to load dependency z for procedure SoullessFlameEntityCollidesInTheBlockUpdateTick!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure SoullessFlameEntityCollidesInTheBlockUpdateTick!");
            return;
        }
        // These casts unbox Integer values. A value of another type, such as a Long or a Double,
        // throws ClassCastException here instead of being reported like a missing key.
        int x = (int) dependencies.get("x");
        int y = (int) dependencies.get("y");
        int z = (int) dependencies.get("z");
        World world = (World) dependencies.get("world");
        // Spread the flame into each empty neighbour that stands on a suitable block
        if (world.func_175623_d(new BlockPos(x + 1, y, z - 1))) {
            // A neighbour qualifies only if the block under it differs from all eight listed
            // blocks. Each comparison takes func_177230_c of the state, so any state variant of a
            // listed block also rules the spot out. Listing BlockSoullessFlame and
            // BlockSoullessSoil means the flame never lands directly on top of either. Example:
            // with x = 10, y = 64, z = 5, this branch tests (11, 64, 4) and then reads the block
            // at (11, 63, 4).
            if (!(world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150329_H.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150480_ab.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150478_aa.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1))
                    .func_177230_c() == BlockSoullessFlame.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1))
                    .func_177230_c() == BlockSoullessSoil.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c())) {
                // Places the flame's default state at exactly the position that passed
                // func_175623_d above, so the test and the write always agree.
                world.func_180501_a(new BlockPos(x + 1, y, z - 1), BlockSoullessFlame.block.func_176223_P(), 3);
            }
        }
        // Neighbour on the negative-x side at the same z. The test writes z + 0 while the
        // placement below writes z; both name the same column.
        if (world.func_175623_d(new BlockPos(x - 1, y, z + 0))) {
            if (!(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150329_H.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150480_ab.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150478_aa.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 0))
                    .func_177230_c() == BlockSoullessFlame.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 0))
                    .func_177230_c() == BlockSoullessSoil.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c())) {
                world.func_180501_a(new BlockPos(x - 1, y, z), BlockSoullessFlame.block.func_176223_P(), 3);
            }
        }
        // Neighbour on the positive-x side at the same z. Together with the other seven branches,
        // this visits each of the eight surrounding columns exactly once, in no particular
        // geometric order.
        if (world.func_175623_d(new BlockPos(x + 1, y, z + 0))) {
            if (!(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150329_H.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150480_ab.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150478_aa.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 0))
                    .func_177230_c() == BlockSoullessFlame.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 0))
                    .func_177230_c() == BlockSoullessSoil.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 0))
                    .func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c())) {
                world.func_180501_a(new BlockPos(x + 1, y, z), BlockSoullessFlame.block.func_176223_P(), 3);
            }
        }
        // Neighbour on the negative-z side at the same x. The same eight-block exclusion is
        // applied to the block beneath it.
        if (world.func_175623_d(new BlockPos(x + 0, y, z - 1))) {
            if (!(world.func_180495_p(new BlockPos(x + 0, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150329_H.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150480_ab.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150478_aa.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z - 1))
                    .func_177230_c() == BlockSoullessFlame.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z - 1))
                    .func_177230_c() == BlockSoullessSoil.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c())) {
                world.func_180501_a(new BlockPos(x + 0, y, z - 1), BlockSoullessFlame.block.func_176223_P(), 3);
            }
        }
        // Diagonal neighbours are handled exactly like edge neighbours. The flame can reach a
        // corner such as (x - 1, z - 1) even when both edge spots next to that corner fail their
        // own checks.
        if (world.func_175623_d(new BlockPos(x - 1, y, z - 1))) {
            if (!(world.func_180495_p(new BlockPos(x - 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150329_H.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150480_ab.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150478_aa.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z - 1))
                    .func_177230_c() == BlockSoullessFlame.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z - 1))
                    .func_177230_c() == BlockSoullessSoil.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z - 1))
                    .func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c())) {
                world.func_180501_a(new BlockPos(x - 1, y, z - 1), BlockSoullessFlame.block.func_176223_P(), 3);
            }
        }
        // Diagonal neighbour (x + 1, z + 1). Example: from (10, 64, 5) it tests (11, 64, 6) and
        // reads the block at (11, 63, 6).
        if (world.func_175623_d(new BlockPos(x + 1, y, z + 1))) {
            if (!(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150329_H.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150480_ab.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150478_aa.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))
                    .func_177230_c() == BlockSoullessFlame.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))
                    .func_177230_c() == BlockSoullessSoil.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c())) {
                world.func_180501_a(new BlockPos(x + 1, y, z + 1), BlockSoullessFlame.block.func_176223_P(), 3);
            }
        }
        if (world.func_175623_d(new BlockPos(x - 1, y, z + 1))) {
            if (!(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150329_H.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150480_ab.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150478_aa.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))
                    .func_177230_c() == BlockSoullessFlame.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))
                    .func_177230_c() == BlockSoullessSoil.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c())) {
                world.func_180501_a(new BlockPos(x - 1, y, z + 1), BlockSoullessFlame.block.func_176223_P(), 3);
            }
        }
        // Last of the eight neighbours, on the positive-z side at the same x. The placement below
        // uses x where the tests use x + 0, which is the same position.
        if (world.func_175623_d(new BlockPos(x + 0, y, z + 1))) {
            if (!(world.func_180495_p(new BlockPos(x + 0, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150329_H.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150480_ab.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150478_aa.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z + 1))
                    .func_177230_c() == BlockSoullessFlame.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z + 1))
                    .func_177230_c() == BlockSoullessSoil.block.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
                    && !(world.func_180495_p(new BlockPos(x + 0, y - 1, z + 1))
                    .func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c())) {
                world.func_180501_a(new BlockPos(x, y, z + 1), BlockSoullessFlame.block.func_176223_P(), 3);
            }
        }
        // Above the procedure's own position, the state is reset to the default state of
        // Blocks.field_150350_a only when two conditions hold. The position must pass
        // func_175623_d, and its block must not already be that block. A position already holding
        // that block is left without a write. Example: for y = 64 only (x, 65, z) is examined, and
        // a position failing func_175623_d is never changed.
        if (world.func_175623_d(new BlockPos(x, y + 1, z))
                && world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c()) {
            world.func_180501_a(new BlockPos(x, y + 1, z), Blocks.field_150350_a.func_176223_P(), 3);
        }
    }
}
