/*
 * Implements a pointed crystal block whose state holds TIP_DIRECTION, THICKNESS and WATERLOGGED,
 * and keeps a vertical column of these blocks consistent as neighbours change. Placement picks a
 * supported tip direction, and THICKNESS is recomputed from the neighbour along the tip whenever a
 * vertical neighbour updates. Losing support schedules a tick that breaks a stalagmite or turns a
 * stalactite column into class_1540 entities. Random ticks on the top stalactite block resolve the
 * fluid above the column's root through findRootBlock, may convert that source block, and may grow
 * the tip or a stalagmite below, merging tips that meet. findBlockVertical is the shared column
 * walker behind findTip and findRootBlock.
 */
package com.quarirel.liroth.core.blocks;

import com.google.common.annotations.VisibleForTesting;

import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5688;
import net.minecraft.class_5691;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each instance carries its own growHere, so one class can back several crystal blocks that each
 * grow only under their own block; the default state is TIP_DIRECTION field_11036, THICKNESS
 * field_28065, not waterlogged.
 */
public class CustomPointedCrystal extends class_2248 implements class_5688, class_3737 {
    // Block that must sit directly above the stalactite root for it to grow
    public class_2248 growHere;

    /**
     * method_9515 registers all three properties, so every state of this block has a tip
     * direction, a thickness and a waterlogged flag.
     */
    public static final class_2753 TIP_DIRECTION = class_2741.field_28062;
    public static final class_2754<class_5691> THICKNESS = class_2741.field_28063;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Outline boxes in 0 to 16 units; tips are 6 wide and each thicker stage widens by 2: 8 for
     * FRUSTUM, 10 for MIDDLE, 12 for BASE, while TIP_MERGE_SHAPE spans the full height.
     */
    private static final class_265 TIP_MERGE_SHAPE = class_2248.method_9541((double)5.0F, (double)0.0F, (double)5.0F, (double)11.0F, (double)16.0F, (double)11.0F);
    /**
     * TIP_SHAPE_UP spans heights 0 to 11 and TIP_SHAPE_DOWN 5 to 16; method_9530 uses the DOWN box
     * only when TIP_DIRECTION is field_11033.
     */
    private static final class_265 TIP_SHAPE_UP = class_2248.method_9541((double)5.0F, (double)0.0F, (double)5.0F, (double)11.0F, (double)11.0F, (double)11.0F);
    private static final class_265 TIP_SHAPE_DOWN = class_2248.method_9541((double)5.0F, (double)5.0F, (double)5.0F, (double)11.0F, (double)16.0F, (double)11.0F);
    private static final class_265 FRUSTUM_SHAPE = class_2248.method_9541((double)4.0F, (double)0.0F, (double)4.0F, (double)12.0F, (double)16.0F, (double)12.0F);
    private static final class_265 MIDDLE_SHAPE = class_2248.method_9541((double)3.0F, (double)0.0F, (double)3.0F, (double)13.0F, (double)16.0F, (double)13.0F);
    private static final class_265 BASE_SHAPE = class_2248.method_9541((double)2.0F, (double)0.0F, (double)2.0F, (double)14.0F, (double)16.0F, (double)14.0F);
    /**
     * A 4 by 4 centre column; canDripThrough lets stalagmite growth scan past a non-solid block
     * only if that block's collision shape leaves this column free.
     */
    private static final class_265 REQUIRED_SPACE_TO_DRIP_THROUGH_NON_SOLID_BLOCK = class_2248.method_9541((double)6.0F, (double)0.0F, (double)6.0F, (double)10.0F, (double)16.0F, (double)10.0F);

    public CustomPointedCrystal(class_4970.class_2251 settings, class_2248 growBlock) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(TIP_DIRECTION, class_2350.field_11036).method_11657(THICKNESS, class_5691.field_28065).method_11657(WATERLOGGED, false));
        this.growHere = growBlock;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{TIP_DIRECTION, THICKNESS, WATERLOGGED});
    }

    /**
     * Shared support check, also used by method_9559 and method_9588 to decide whether the block
     * may stay.
     */
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        return isValidPointedDripstonePlacement(level, pos, state.method_11654(TIP_DIRECTION));
    }

    @NotNull
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Waterlogged states schedule a field_15910 tick at that fluid's own delay from
        // method_15789 on every neighbour change.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }

        // Only the two vertical faces affect this block; side updates leave the state unchanged.
        if (facing != class_2350.field_11036 && facing != class_2350.field_11033) {
            return state;
        } else {
            class_2350 direction = state.method_11654(TIP_DIRECTION);
            // A field_11033 block that already has a tick scheduled here ignores further updates
            // until that tick runs.
            if (direction == class_2350.field_11033 && level.method_8397().method_8674(pos, this)) {
                return state;
            } else if (facing == direction.method_10153() && !this.method_9558(state, level, pos)) {
                if (direction == class_2350.field_11033) {
                    level.method_39279(pos, this, 2);
                } else {
                    level.method_39279(pos, this, 1);
                }

                return state;
            } else {
                // The current merged state is passed as tipMerge, so a merged pair stays merged
                // while the opposite tip still faces it.
                boolean flag = state.method_11654(THICKNESS) == class_5691.field_28064;
                class_5691 dripstonethickness = calculateDripstoneThickness(level, pos, direction, flag);
                return state.method_11657(THICKNESS, dripstonethickness);
            }
        }
    }

    /**
     * Needs all of: not field_9236, method_36971 allowing it at the hit position, a class_1685
     * projectile and a velocity length above 0.6; then method_22352 is called with true.
     */
    public void method_19286(class_1937 level, class_2680 state, class_3965 hit, class_1676 projectile) {
        class_2338 blockpos = hit.method_17777();
        if (!level.field_9236 && projectile.method_36971(level, blockpos) && projectile instanceof class_1685 && projectile.method_18798().method_1033() > 0.6) {
            level.method_22352(blockpos, true);
        }

    }

    public void method_9554(class_1937 level, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // An upward tip (field_11036 with field_28065) adds 2 to the fall distance and passes 2.0
        // as the second argument, so a 3.0 fall is passed as 5.0; other states use the parent
        // behaviour.
        if (state.method_11654(TIP_DIRECTION) == class_2350.field_11036 && state.method_11654(THICKNESS) == class_5691.field_28065) {
            entity.method_5747(fallDistance + 2.0F, 2.0F, level.method_48963().method_48837());
        } else {
            super.method_9554(level, state, pos, entity, fallDistance);
        }

    }

    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // Only a drippable tip, and only when f is at most 0.12; field_15908 and field_15910
        // always give a particle in that range, other fluids only when f is below 0.02, e.g. f =
        // 0.05 shows water drips but nothing for another fluid.
        if (canDrip(state)) {
            float f = random.method_43057();
            if (!(f > 0.12F)) {
                getFluidAboveStalactite(level, pos, state).filter((fluidInfo) -> f < 0.02F || canFillCauldron(fluidInfo.fluid)).ifPresent((fluidInfo) -> spawnDripParticle(level, pos, state, fluidInfo.fluid));
            }
        }
    }

    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Reached from the tick scheduled in method_9559: an unsupported stalagmite is destroyed;
        // otherwise spawnFallingStalactite runs, which does nothing unless the state is a
        // stalactite.
        if (isStalagmite(state) && !method_9558(state, level, pos)) {
            level.method_22352(pos, true);
        } else {
            spawnFallingStalactite(state, level, pos);
        }

    }

    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Fluid transfer and growth use two separate random draws; growth needs a draw below
        // 0.011377778 and only the top block of a stalactite column.
        this.maybeTransferFluid(state, level, pos, random.method_43057());
        if (random.method_43057() < 0.011377778F && isStalactiteStartPos(state, level, pos)) {
            this.growStalactiteOrStalagmiteIfPossible(state, level, pos, random);
        }

    }

    @VisibleForTesting
    public void maybeTransferFluid(class_2680 state, class_3218 level, class_2338 pos, float randomValue) {
        // randomValue must be at most 0.17578125 and pos the column's top; field_15910 uses that
        // same limit, so any passing value qualifies, while field_15908 needs a value below
        // 0.05859375, e.g. 0.1 qualifies for water but not lava; any other fluid returns.
        if (!(randomValue > 0.17578125F) && isStalactiteStartPos(state, level, pos)) {
            Optional<FluidInfo> optional = getFluidAboveStalactite(level, pos, state);
            if (optional.isPresent()) {
                class_3611 fluid = optional.get().fluid;
                float f;
                if (fluid == class_3612.field_15910) {
                    f = 0.17578125F;
                } else {
                    if (fluid != class_3612.field_15908) {
                        return;
                    }

                    f = 0.05859375F;
                }

                if (!(randomValue >= f)) {
                    // The transfer happens only when an unmerged tip lies within 10 positions
                    // along the column.
                    class_2338 blockpos = findTip(state, level, pos, 11);
                    if (blockpos != null) {
                        // Only field_15910 that came from a class_2246.field_37576 block converts
                        // it: the block at FluidInfo.pos becomes class_2246.field_10460,
                        // neighbours are updated, a game event fires there and world event 1504 is
                        // raised at the tip.
                        if (optional.get().sourceState.method_27852(class_2246.field_37576) && fluid == class_3612.field_15910) {
                            class_2680 blockstate = class_2246.field_10460.method_9564();
                            level.method_8501(optional.get().pos, blockstate);
                            class_2248.method_9582(optional.get().sourceState, blockstate, level, optional.get().pos);
                            level.method_43276(class_5712.field_28733, optional.get().pos, class_5712.class_7397.method_43287(blockstate));
                            level.method_20290(1504, blockpos, 0);
                        }
                    }
                }
            }
        }
    }

    @Nullable
    public class_2680 method_9605(class_1750 context) {
        class_1936 levelaccessor = context.method_8045();
        class_2338 blockpos = context.method_8037();
        // The preferred direction is the opposite of method_32760; calculateTipDirection falls
        // back to the reverse, and null means no state is placed.
        class_2350 direction = context.method_32760().method_10153();
        class_2350 direction1 = calculateTipDirection(levelaccessor, blockpos, direction);
        if (direction1 == null) {
            return null;
        } else {
            // tipMerge is true unless method_8046 holds, so a block placed against an opposing tip
            // merges with it by default.
            boolean flag = !context.method_8046();
            class_5691 dripstonethickness = calculateDripstoneThickness(levelaccessor, blockpos, direction1, flag);
            return dripstonethickness == null ? null : this.method_9564().method_11657(TIP_DIRECTION, direction1).method_11657(THICKNESS, dripstonethickness).method_11657(WATERLOGGED, levelaccessor.method_8316(blockpos).method_15772() == class_3612.field_15910);
        }
    }

    @NotNull
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report field_15910 from method_15729(false); others defer to the
        // parent.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @NotNull
    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1073();
    }

    @NotNull
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Chooses the box by THICKNESS, tip direction mattering only for field_28065, then shifts
        // it by the horizontal parts of the method_26226 offset with the vertical shift fixed at
        // 0.
        class_5691 dripstonethickness = state.method_11654(THICKNESS);
        class_265 voxelshape;
        if (dripstonethickness == class_5691.field_28064) {
            voxelshape = TIP_MERGE_SHAPE;
        } else if (dripstonethickness == class_5691.field_28065) {
            if (state.method_11654(TIP_DIRECTION) == class_2350.field_11033) {
                voxelshape = TIP_SHAPE_DOWN;
            } else {
                voxelshape = TIP_SHAPE_UP;
            }
        } else if (dripstonethickness == class_5691.field_28066) {
            voxelshape = FRUSTUM_SHAPE;
        } else if (dripstonethickness == class_5691.field_28067) {
            voxelshape = MIDDLE_SHAPE;
        } else {
            voxelshape = BASE_SHAPE;
        }

        class_243 vec3 = state.method_26226(world, pos);
        return voxelshape.method_1096(vec3.field_1352, (double)0.0F, vec3.field_1350);
    }

    public boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    public float method_32913() {
        return 0.125F;
    }

    public void method_10129(class_1937 level, class_2338 pos, class_1540 entity) {
        // World event 1045 is raised only when the entity's method_5701 is false.
        if (!entity.method_5701()) {
            level.method_20290(1045, pos, 0);
        }

    }

    @NotNull
    public class_1282 method_32898(class_1297 entity) {
        return entity.method_48923().method_48814(entity);
    }

    /**
     * The loop re-reads the state at each new position, so it stops at the first block that is not
     * a stalactite of this block.
     */
    private void spawnFallingStalactite(class_2680 state, class_3218 level, class_2338 pos) {
        class_2338.class_2339 mutableBlockPos = pos.method_25503();

        for(class_2680 blockstate = state; isStalactite(blockstate); blockstate = level.method_8320(mutableBlockPos)) {
            class_1540 fallingBlockEntity = class_1540.method_40005(level, mutableBlockPos, blockstate);
            // Merged tips count here; the entity for the tip gets method_6965(i, 40) and the walk
            // ends, so a walk that leaves the column before any tip makes no such call.
            if (isTip(blockstate, true)) {
                // i is 1 plus the vertical gap from pos, at least 6: a gap of 9 gives 10, a gap of
                // 2 gives max(3, 6) = 6.
                int i = Math.max(1 + pos.method_10264() - mutableBlockPos.method_10264(), 6);
                fallingBlockEntity.method_6965(i, 40);
                break;
            }

            mutableBlockPos.method_10098(class_2350.field_11033);
        }

    }

    @VisibleForTesting
    public void growStalactiteOrStalagmiteIfPossible(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        class_2680 blockstate = level.method_8320(pos.method_10086(1));
        class_2680 blockstate1 = level.method_8320(pos.method_10086(2));
        // canGrow needs growHere at method_10086(1) and a source-fluid class_2246.field_10382 at
        // method_10086(2); then an unwaterlogged tip within 6 positions that canTipGrow, and a
        // coin flip picks extending it along field_11033 or growing a stalagmite below.
        if (canGrow(blockstate, blockstate1)) {
            class_2338 blockpos = findTip(state, level, pos, 7);
            if (blockpos != null) {
                class_2680 blockstate2 = level.method_8320(blockpos);
                if (canDrip(blockstate2) && canTipGrow(blockstate2, level, blockpos)) {
                    if (random.method_43056()) {
                        grow(level, blockpos, class_2350.field_11033);
                    } else {
                        growStalagmiteBelow(level, blockpos);
                    }

                }
            }
        }
    }

    /**
     * Scans at most 10 positions beyond the tip and stops at the first containing any fluid.
     */
    private void growStalagmiteBelow(class_3218 level, class_2338 pos) {
        class_2338.class_2339 mutableBlockPos = pos.method_25503();

        for(int i = 0; i < 10; ++i) {
            mutableBlockPos.method_10098(class_2350.field_11033);
            class_2680 blockstate = level.method_8320(mutableBlockPos);
            if (!blockstate.method_26227().method_15769()) {
                return;
            }

            // An upward unmerged tip found in range is extended, possibly merging with the
            // stalactite tip above it.
            if (isUnmergedTipWithDirection(blockstate, class_2350.field_11036) && canTipGrow(blockstate, level, mutableBlockPos)) {
                grow(level, mutableBlockPos, class_2350.field_11036);
                return;
            }

            // A spot with upward support and method_22351 false for the block below: grow is
            // called on that lower block, so the new tip lands at the scanned position.
            if (isValidPointedDripstonePlacement(level, mutableBlockPos, class_2350.field_11036) && !level.method_22351(mutableBlockPos.method_10074())) {
                grow(level, mutableBlockPos.method_10074(), class_2350.field_11036);
                return;
            }

            // Otherwise the scan continues only through blocks canDripThrough allows.
            if (!canDripThrough(level, mutableBlockPos, blockstate)) {
                return;
            }
        }

    }

    /**
     * Acts on the neighbour along direction: an unmerged tip facing back becomes a merged pair, an
     * air block (method_26215) or class_2246.field_10382 gets a new field_28065 tip, anything else
     * is left alone.
     */
    private void grow(class_3218 level, class_2338 pos, class_2350 direction) {
        class_2338 blockpos = pos.method_10093(direction);
        class_2680 blockstate = level.method_8320(blockpos);
        if (isUnmergedTipWithDirection(blockstate, direction.method_10153())) {
            createMergedTips(blockstate, level, blockpos);
        } else if (blockstate.method_26215() || blockstate.method_27852(class_2246.field_10382)) {
            createDripstone(level, blockpos, direction, class_5691.field_28065);
        }

    }

    private void createDripstone(class_1936 level, class_2338 pos, class_2350 direction, class_5691 thickness) {
        // WATERLOGGED follows the fluid already at pos, so growing into field_10382 holding
        // field_15910 gives a waterlogged tip; flags 3 are passed to method_8652.
        class_2680 blockstate = this.method_9564().method_11657(TIP_DIRECTION, direction).method_11657(THICKNESS, thickness).method_11657(WATERLOGGED, level.method_8316(pos).method_15772() == class_3612.field_15910);
        level.method_8652(pos, blockstate, 3);
    }

    private void createMergedTips(class_2680 state, class_1936 level, class_2338 pos) {
        class_2338 blockpos;
        class_2338 blockpos1;
        // Whichever half was found, blockpos1 is the position one method_10084 step above
        // blockpos; the upper half is rewritten as field_11033 and the lower as field_11036, both
        // field_28064.
        if (state.method_11654(TIP_DIRECTION) == class_2350.field_11036) {
            blockpos = pos;
            blockpos1 = pos.method_10084();
        } else {
            blockpos1 = pos;
            blockpos = pos.method_10074();
        }

        createDripstone(level, blockpos1, class_2350.field_11033, class_5691.field_28064);
        createDripstone(level, blockpos, class_2350.field_11036, class_5691.field_28064);
    }

    private static void spawnDripParticle(class_1937 level, class_2338 pos, class_2680 state, class_3611 fluid) {
        class_243 vec3 = state.method_26226(level, pos);
        // Height is pos.y + 1 - 0.6875 - 0.0625, which equals pos.y + 0.25; x and z are the block
        // centre plus the method_26226 offset.
        double d1 = (double)pos.method_10263() + (double)0.5F + vec3.field_1352;
        double d2 = (double)((float)(pos.method_10264() + 1) - 0.6875F) - (double)0.0625F;
        double d3 = (double)pos.method_10260() + (double)0.5F + vec3.field_1350;
        class_3611 fluid1 = getDripFluid(level, fluid);
        // field_28076 is used when the resolved fluid is in tag field_15518, field_28078
        // otherwise.
        class_2394 particleoptions = fluid1.method_15791(class_3486.field_15518) ? class_2398.field_28076 : class_2398.field_28078;
        level.method_8406(particleoptions, d1, d2, d3, (double)0.0F, (double)0.0F, (double)0.0F);
    }

    @Nullable
    private class_2338 findTip(class_2680 state, class_1936 level, class_2338 pos, int maxSteps) {
        // Merged tips are not accepted here, so on a merged column the walk reaches the
        // opposite-facing half, fails the predicate and yields null.
        if (isTip(state, false)) {
            return pos;
        } else {
            class_2350 direction = state.method_11654(TIP_DIRECTION);
            BiPredicate<class_2338, class_2680> bipredicate = (blockPos, blockState) -> {
                return blockState.method_27852(this) && blockState.method_11654(TIP_DIRECTION) == direction;
            };
            // The walk checks at most maxSteps - 1 positions, e.g. 10 for maxSteps 11.
            return findBlockVertical(level, pos, direction.method_10171(), bipredicate, (blockState) -> {
                return isTip(blockState, false);
            }, maxSteps).orElse(null);
        }
    }

    @Nullable
    private class_2350 calculateTipDirection(class_4538 level, class_2338 pos, class_2350 direction) {
        class_2350 direction1;
        if (isValidPointedDripstonePlacement(level, pos, direction)) {
            direction1 = direction;
        } else {
            if (!isValidPointedDripstonePlacement(level, pos, direction.method_10153())) {
                return null;
            }

            direction1 = direction.method_10153();
        }

        return direction1;
    }

    /**
     * Thickness comes from the neighbour along the tip: e.g. four blocks pointing field_11033 get,
     * from the far end inward, field_28065, field_28066, field_28067 and field_28068, the last
     * having no same-direction block behind it.
     */
    private class_5691 calculateDripstoneThickness(class_4538 level, class_2338 pos, class_2350 direction, boolean tipMerge) {
        class_2350 direction1 = direction.method_10153();
        class_2680 blockstate = level.method_8320(pos.method_10093(direction));
        // An opposite-facing neighbour means the tips meet: merged when tipMerge is set or that
        // neighbour is already merged, otherwise a plain tip.
        if (isPointedDripstoneWithDirection(blockstate, direction1)) {
            return !tipMerge && blockstate.method_11654(THICKNESS) != class_5691.field_28064 ? class_5691.field_28065 : class_5691.field_28064;
        } else if (!isPointedDripstoneWithDirection(blockstate, direction)) {
            return class_5691.field_28065;
        } else {
            class_5691 dripstonethickness = blockstate.method_11654(THICKNESS);
            // Behind a tip or merged neighbour sits field_28066; further back the block behind
            // decides between field_28067 and field_28068.
            if (dripstonethickness != class_5691.field_28065 && dripstonethickness != class_5691.field_28064) {
                class_2680 blockstate1 = level.method_8320(pos.method_10093(direction1));
                return !isPointedDripstoneWithDirection(blockstate1, direction) ? class_5691.field_28068 : class_5691.field_28067;
            } else {
                return class_5691.field_28066;
            }
        }
    }

    /**
     * Only an unwaterlogged stalactite in the field_28065 state drips or grows.
     */
    public boolean canDrip(class_2680 state) {
        return isStalactite(state) && state.method_11654(THICKNESS) == class_5691.field_28065 && !state.method_11654(WATERLOGGED);
    }

    /**
     * Growth needs a fluid-free neighbour along the tip that is air or an unmerged tip facing
     * back.
     */
    private boolean canTipGrow(class_2680 state, class_3218 level, class_2338 pos) {
        class_2350 direction = state.method_11654(TIP_DIRECTION);
        class_2338 blockpos = pos.method_10093(direction);
        class_2680 blockstate = level.method_8320(blockpos);
        if (!blockstate.method_26227().method_15769()) {
            return false;
        } else {
            return blockstate.method_26215() || isUnmergedTipWithDirection(blockstate, direction.method_10153());
        }
    }

    /**
     * Walks against the tip through same-direction blocks and returns the first block of another
     * kind; an opposite-facing block or more than 10 positions gives empty.
     */
    private Optional<class_2338> findRootBlock(class_1937 level, class_2338 pos, class_2680 state) {
        class_2350 direction = state.method_11654(TIP_DIRECTION);
        BiPredicate<class_2338, class_2680> bipredicate = (blockPos, blockState) -> blockState.method_27852(this) && blockState.method_11654(TIP_DIRECTION) == direction;
        return findBlockVertical(level, pos, direction.method_10153().method_10171(), bipredicate, (blockState) -> !blockState.method_27852(this), 11);
    }

    /**
     * Support is either a face of the neighbour opposite the tip (method_26206 tested on
     * direction) or that neighbour being this block pointing the same way.
     */
    private boolean isValidPointedDripstonePlacement(class_4538 level, class_2338 pos, class_2350 direction) {
        class_2338 blockpos = pos.method_10093(direction.method_10153());
        class_2680 blockstate = level.method_8320(blockpos);
        return blockstate.method_26206(level, blockpos, direction) || isPointedDripstoneWithDirection(blockstate, direction);
    }

    private boolean isTip(class_2680 state, boolean allowMerged) {
        if (!state.method_27852(this)) {
            return false;
        } else {
            class_5691 dripstonethickness = state.method_11654(THICKNESS);
            // allowMerged lets field_28064 count as a tip; spawnFallingStalactite uses it, findTip
            // and growth do not.
            return dripstonethickness == class_5691.field_28065 || allowMerged && dripstonethickness == class_5691.field_28064;
        }
    }

    private boolean isUnmergedTipWithDirection(class_2680 state, class_2350 direction) {
        return isTip(state, false) && state.method_11654(TIP_DIRECTION) == direction;
    }

    private boolean isStalactite(class_2680 state) {
        return isPointedDripstoneWithDirection(state, class_2350.field_11033);
    }

    private boolean isStalagmite(class_2680 state) {
        return isPointedDripstoneWithDirection(state, class_2350.field_11036);
    }

    private boolean isStalactiteStartPos(class_2680 state, class_4538 level, class_2338 pos) {
        // The column's top: the block at method_10084 is not this block.
        return isStalactite(state) && !level.method_8320(pos.method_10084()).method_27852(this);
    }

    private boolean isPointedDripstoneWithDirection(class_2680 state, class_2350 direction) {
        return state.method_27852(this) && state.method_11654(TIP_DIRECTION) == direction;
    }

    private Optional<FluidInfo> getFluidAboveStalactite(class_1937 level, class_2338 pos, class_2680 state) {
        if (!isStalactite(state)) {
            return Optional.empty();
        } else {
            return findRootBlock(level, pos, state).map((pPos) -> {
                class_2338 blockpos = pPos.method_10084();
                class_2680 blockstate = level.method_8320(blockpos);
                class_3611 fluid;
                // class_2246.field_37576 counts as field_15910 only when comp_644 is false;
                // otherwise the fluid state found there is used, which may match field_15906.
                if (blockstate.method_27852(class_2246.field_37576) && !level.method_8597().comp_644()) {
                    fluid = class_3612.field_15910;
                } else {
                    fluid = level.method_8316(blockpos).method_15772();
                }

                return new FluidInfo(blockpos, fluid, blockstate);
            });
        }
    }

    private static boolean canFillCauldron(class_3611 fluid) {
        return fluid == class_3612.field_15908 || fluid == class_3612.field_15910;
    }

    private boolean canGrow(class_2680 state, class_2680 belowState) {
        return state.method_27852(this.growHere) && belowState.method_27852(class_2246.field_10382) && belowState.method_26227().method_15771();
    }

    private static class_3611 getDripFluid(class_1937 level, class_3611 fluid) {
        // A field_15906 fluid becomes field_15908 when comp_644 is true, field_15910 otherwise, so
        // a particle always has a fluid.
        if (fluid.method_15780(class_3612.field_15906)) {
            return level.method_8597().comp_644() ? class_3612.field_15908 : class_3612.field_15910;
        } else {
            return fluid;
        }
    }

    /**
     * pos itself is never tested; stopTest runs before predicate at each position, so a matching
     * stop block is returned even if predicate would reject it.
     */
    private static Optional<class_2338> findBlockVertical(class_1936 level, class_2338 pos, class_2350.class_2352 step, BiPredicate<class_2338, class_2680> predicate, Predicate<class_2680> stopTest, int maxSteps) {
        class_2350 direction = class_2350.method_10156(step, class_2350.class_2351.field_11052);
        class_2338.class_2339 mutableBlockPos = pos.method_25503();

        for(int i = 1; i < maxSteps; ++i) {
            mutableBlockPos.method_10098(direction);
            class_2680 blockstate = level.method_8320(mutableBlockPos);
            if (stopTest.test(blockstate)) {
                return Optional.of(mutableBlockPos.method_10062());
            }

            // A height where method_31601 holds, or a block failing predicate, ends the walk with
            // empty, as does using up maxSteps.
            if (level.method_31601(mutableBlockPos.method_10264()) || !predicate.test(mutableBlockPos, blockstate)) {
                return Optional.empty();
            }
        }

        return Optional.empty();
    }

    /**
     * Air passes, a block with method_26216 true or any fluid blocks it, and other blocks pass
     * only if their collision shape does not overlap the centre column under field_16896.
     */
    private static boolean canDripThrough(class_1922 level, class_2338 pos, class_2680 state) {
        if (state.method_26215()) {
            return true;
        } else if (state.method_26216(level, pos)) {
            return false;
        } else if (!state.method_26227().method_15769()) {
            return false;
        } else {
            class_265 voxelshape = state.method_26220(level, pos);
            return !class_259.method_1074(REQUIRED_SPACE_TO_DRIP_THROUGH_NON_SOLID_BLOCK, voxelshape, class_247.field_16896);
        }
    }

    /**
     * pos is the block one step beyond the root, fluid the resolved fluid and sourceState that
     * block's state; maybeTransferFluid replaces the block at pos.
     */
    record FluidInfo(class_2338 pos, class_3611 fluid, class_2680 sourceState) {
    }
}
