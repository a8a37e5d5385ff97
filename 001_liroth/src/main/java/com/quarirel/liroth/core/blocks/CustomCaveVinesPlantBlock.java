/*
 * Body segment of the vine whose tip is CustomCaveVinesBlock. Both blocks name JAPZ_VINES as head
 * and JAPZ_VINES_PLANT as body, and both copy the berry flag when one state replaces another.
 * Using a segment that has berries drops one LIROTH_BERRY, plays a sound, clears the flag and
 * emits a game event. Bone meal always succeeds and sets the flag.
 */
package com.quarirel.liroth.core.blocks;

import com.quarirel.liroth.core.registry.LirothBlocks;
import com.quarirel.liroth.core.registry.LirothItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_4864;
import net.minecraft.class_4865;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5803;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomCaveVinesPlantBlock extends class_4864 implements class_2256, class_5803 {
    public static final MapCodec<CustomCaveVinesPlantBlock> CODEC = method_54094(CustomCaveVinesPlantBlock::new);

    public CustomCaveVinesPlantBlock(class_4970.class_2251 properties) {
        // Grows downward like the tip. The default state has no berries.
        super(properties, class_2350.field_11033, field_28687, false);
        this.method_9590(this.field_10647.method_11664().method_11657(field_28688, false));
    }

    @NotNull
    protected class_4865 method_24945() {
        return (class_4865) LirothBlocks.JAPZ_VINES;
    }

    @NotNull
    protected class_2248 method_24946() {
        return LirothBlocks.JAPZ_VINES_PLANT;
    }

    @NotNull
    public MapCodec<CustomCaveVinesPlantBlock> method_53969() {
        return CODEC;
    }
    @NotNull
    protected class_2680 method_33624(class_2680 state, class_2680 newState) {
        // The berry flag carries over when this segment's state is replaced by another vine state.
        return newState.method_11657(field_28688, state.method_11654(field_28688));
    }
    @Override
    protected class_1269 method_55766(class_2680 blockState, class_1937 serverLevel, class_2338 blockPos, class_1657 player, class_3965 hit) {
        // Delegates to the static use, which takes a nullable entity, so the harvest logic does
        // not depend on a player.
        return use(player, blockState, serverLevel, blockPos);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // There is no super call, so the body stores only the berry flag, unlike the tip, which
        // also stores age.
        builder.method_11667(new class_2769[]{field_28688});
    }
    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }
    static class_1269 use(@Nullable class_1297 entity, class_2680 state, class_1937 level, class_2338 pos) {
        // Only a segment with berries yields fruit. Otherwise the interaction returns field_5811
        // and nothing changes.
        if (state.method_11654(field_28688)) {
            class_2248.method_9577(level, pos, new class_1799(LirothItems.LIROTH_BERRY,1));
            // Pitch is randomised between 0.8 and 1.2.
            float f = class_3532.method_32750(level.field_9229, 0.8F, 1.2F);
            level.method_8396((class_1657)null, pos, class_3417.field_28575, class_3419.field_15245, 1.0F, f);
            // The flag is cleared after the drop, so each berry can be picked only once.
            class_2680 blockState = state.method_11657(field_28688, false);
            level.method_8652(pos, blockState, 2);
            level.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43286(entity, blockState));
            // The returned result is chosen from level.field_9236, so it differs between the
            // client and server sides.
            return class_1269.method_29236(level.field_9236);
        } else {
            return class_1269.field_5811;
        }
    }

    @Override
    public void method_9652(class_3218 level, class_5819 rand, class_2338 pos, class_2680 state) {
        // Bone meal puts berries on this segment.
        level.method_8652(pos, state.method_11657(field_28688, true), 2);
    }
}
