/*
 * Base for crop-like plants whose AGE property grows one stage at a time until it reaches 3.
 * Growth comes either from random ticks or from fertilizing, and each is more likely when the
 * block below is farmland or a CustomFarmBlock. Both paths end in method_9652, which raises AGE by
 * one. Subclasses decide support through method_9558. A neighbour update that finds the plant
 * unsupported replaces it with the default state of class_2246.field_10124.
 */
package com.quarirel.liroth.core.blocks;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

import org.betterx.bclib.behaviours.BehaviourBuilders;
import org.betterx.bclib.blocks.BlockProperties;
import org.jetbrains.annotations.NotNull;

public abstract class BlockCommonPlant extends class_2248 implements class_2256 {
    public static final class_2758 AGE = BlockProperties.AGE;

    public BlockCommonPlant(class_3620 color) {
        super(BehaviourBuilders.createPlant(color).method_9626(class_2498.field_17580).method_22488().method_9634());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{AGE});
    }

    public abstract boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos);

    @NotNull
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 blockState2, class_1936 levelAccessor, class_2338 blockPos, class_2338 blockPos2) {
        // Every neighbour change re-checks support, so the plant disappears as soon as the
        // subclass reports it can no longer stay.
        if (!this.method_9558(blockState, levelAccessor, blockPos)) {
            return class_2246.field_10124.method_9564();
        } else {
            return blockState;
        }
    }

    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState) {
        // Fertilizing is offered only below stage 3, which keeps method_9652 from being asked for
        // a stage past 3 through this path.
        return blockState.method_11654(AGE) < 3;
    }

    public boolean method_9650(class_1937 level, class_5819 random, class_2338 blockPos, class_2680 blockState) {
        // Chance per fertilizing: one in two on fertile soil, and one in four elsewhere, where
        // method_43048(4) must return 0.
        int i = blockState.method_11654(AGE);
        if (i < 3) {
            // fertile soil below gives a better chance
            if(isFertile(level.method_8320(blockPos.method_10074())))
                return random.method_43056();
            else
                return random.method_43048(4)==0;
        }
        return false;
    }
    /**
     * Random-tick counterpart of method_9650 with lower odds: 1 in 8 on fertile soil, 1 in 16
     * otherwise, and never at stage 3.
     */
    protected boolean canGrowTerrain(class_1937 level, class_5819 random, class_2338 blockPos, class_2680 blockState) {
        int i = blockState.method_11654(AGE);
        if (i < 3) {
            if(isFertile(level.method_8320(blockPos.method_10074())))
                return random.method_43048(8) == 0;
            else
                return random.method_43048(16)==0;
        }
        return false;
    }

    public static boolean isFertile(class_2680 state){
        // Only the block type below is checked, so any state of either block counts, whatever its
        // other properties hold.
        return (state.method_26204() instanceof CustomFarmBlock) || (state.method_26204() instanceof class_2344);
    }

    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        int i = blockState.method_11654(AGE);

        // Both callers confirm AGE < 3 before this runs, so the new value stays within 1 to 3.
        serverLevel.method_8501(blockPos, blockState.method_11657(AGE, i + 1));

    }

    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // The superclass tick runs first. Growth is then tried with the state passed in, not with
        // a fresh read from the level.
        super.method_9514(blockState, serverLevel, blockPos, randomSource);

        if (canGrowTerrain(serverLevel,randomSource, blockPos, blockState)) {

            this.method_9652(serverLevel, randomSource, blockPos, blockState);
        }
    }


}
