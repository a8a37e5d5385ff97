/*
 * Farmland variant that reverts to its own supplied dirt block. A random tick sets moisture,
 * field_11009, to 7 regardless of nearby water. A scheduled tick turns the block to dirt when it
 * can no longer survive, and landing on it may trample it. Both ways back to dirt go through
 * turnToCustomDirt.
 */
package com.quarirel.liroth.core.blocks;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomFarmBlock extends class_2344 {

    private final Supplier<class_2248> dirtBlock;

    public CustomFarmBlock(class_4970.class_2251 properties, Supplier<class_2248> dirtBlock) {
        super(properties);
        this.dirtBlock = dirtBlock;
    }


    public @NotNull class_2680 method_9605(class_1750 blockPlaceContext) {
        // If farmland could not survive at the target spot, the dirt block is placed instead.
        return !this.method_9564().method_26184(blockPlaceContext.method_8045(), blockPlaceContext.method_8037()) ? dirtBlock.get().method_9564() : super.method_9605(blockPlaceContext);

    }

    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // Moisture is forced to 7 on every random tick, so the soil never dries out.
        serverLevel.method_8652(blockPos, blockState.method_11657(field_11009, 7), 2);
    }
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 rand) {
        // The block converts only when survival fails at the time of the tick.
        if (!state.method_26184(level, pos)) {
            this.turnToCustomDirt(null, state, level, pos);
        }

    }
    public void method_9554(class_1937 level, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // Players can always trample. Other living entities trample only while the game rule
        // field_19388 is on.
        boolean bl = entity instanceof class_1309 && (entity instanceof class_1657 || level.method_8450().method_8355(class_1928.field_19388));
        // Trample chance rises with fall distance. At 1.0 the random float must be below 0.5,
        // about half the time, and from 1.5 up it always tramples.
        if (!level.field_9236 && bl && fallDistance > 0.5F && level.field_9229.method_43057() < fallDistance - 0.5F) {
            this.turnToCustomDirt(entity, state, level, pos);
        }

        // Fall damage is applied whether or not the soil changes.
        entity.method_5747(fallDistance, 1.0F, level.method_48963().method_48827());
    }

    private void turnToCustomDirt(@Nullable class_1297 entity, class_2680 state, class_1937 world, class_2338 pos) {
        // method_9582 moves entities up out of the space before the dirt state is set.
        class_2680 blockState = method_9582(state, dirtBlock.get().method_9564(), world, pos);
        world.method_8501(pos, blockState);
        world.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43286(entity, blockState));
    }

}
