/*
 * Growing tip of a downward-hanging vine that carries a berry flag, field_28688. Random growth
 * gives each new tip berries 11% of the time, and bone meal sets the flag on this block instead of
 * growing it. When another vine segment sits below, the tip turns into
 * LirothBlocks.JAPZ_VINES_PLANT and keeps its flag. CustomCaveVinesPlantBlock names the same two
 * blocks as head and body. Loot drops only with silk touch.
 */
package com.quarirel.liroth.core.blocks;

import com.quarirel.liroth.core.registry.LirothBlocks;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_4865;
import net.minecraft.class_4970;
import net.minecraft.class_5803;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

import org.jetbrains.annotations.NotNull;

public class CustomCaveVinesBlock extends class_4865 implements class_2256, class_5803 {
    public static final MapCodec<CustomCaveVinesBlock> CODEC = method_54094(CustomCaveVinesBlock::new);

    public CustomCaveVinesBlock(class_4970.class_2251 properties) {
        // Grows downward with a 0.1 growth chance passed to the superclass. The default state
        // starts at age 0 with no berries.
        super(properties, class_2350.field_11033, field_28687, false, 0.1D);
        this.method_9590(this.field_10647.method_11664().method_11657(field_22509, 0).method_11657(field_28688, false));
    }

    @NotNull
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // When the block on the side opposite the growth direction changes and this block can no
        // longer survive, a tick is scheduled one tick later instead of the block breaking at
        // once.
        if (direction == field_22507.method_10153() && !state.method_26184(level, pos)) {
            level.method_39279(pos, this, 1);
        }
        // A vine of either kind below means this is no longer the tip, so it becomes the body
        // block through method_33625, keeping its berries.
        if (direction == field_22507&&(neighborState.method_27852(this)||neighborState.method_27852(LirothBlocks.JAPZ_VINES_PLANT))) {
            return method_33625(state, LirothBlocks.JAPZ_VINES_PLANT.method_9564());
        }
        if (field_22508) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }
    /**
     * Returns a fixed 1 instead of a random count.
     */
    protected int method_26376(@NotNull class_5819 rand) {
        return 1;
    }
    protected boolean method_24949(class_2680 state) {
        // Only an air state counts as room to grow, so any other block below stops the vine.
        return state.method_26215();
    }


    @NotNull
    protected class_2248 method_24946() {
        return LirothBlocks.JAPZ_VINES_PLANT;
    }

    @NotNull
    protected class_4865 method_24945() {
        // The cast requires LirothBlocks.JAPZ_VINES to be a class_4865; if it is not, this throws
        // ClassCastException.
        return (class_4865) LirothBlocks.JAPZ_VINES;
    }

    @NotNull
    protected  class_2680 method_33625(class_2680 state, class_2680 newState) {
        // The berry flag is copied from the old state, so switching from tip to body keeps the
        // fruit.
        return newState.method_11657(field_28688, state.method_11654(field_28688));
    }

    @NotNull
    public MapCodec<CustomCaveVinesBlock> method_53969() {
        return CODEC;
    }

    @NotNull
    protected class_2680 method_33626(@NotNull class_2680 state, @NotNull class_5819 rand) {
        // Each new tip grown from this one gets berries when method_43057 returns below 0.11,
        // about 11% of the time.
        return super.method_33626(state, rand).method_11657(field_28688, rand.method_43057() < 0.11F);
    }

    @NotNull
    protected List<class_1799> method_9560(class_2680 state, class_8567.@NotNull class_8568 builder) {
        // Without silk touch the loot list is empty.
        return SilkTouchLoot.hasSilkTouch(builder) ? super.method_9560(state, builder):List.of();
    }

    @Override
    protected void method_9515(class_2689.@NotNull class_2690<class_2248, class_2680> builder) {
        // The super call adds the age property and this adds the berry flag. The constructor's
        // default state sets both, so both must be registered.
        super.method_9515(builder);
        builder.method_11667(new class_2769[]{field_28688});
    }

    public boolean method_9650(@NotNull class_1937 level, @NotNull class_5819 random, @NotNull class_2338 pos, @NotNull class_2680 state) {
        // Bone meal always counts as successful here.
        return true;
    }
    @Override
    public void method_9652(class_3218 level, @NotNull class_5819 rand, @NotNull class_2338 pos, class_2680 state) {
        // Bone meal only sets the berry flag on this block. It does not extend the vine.
        level.method_8652(pos, state.method_11657(field_28688, true), 2);
    }
}
