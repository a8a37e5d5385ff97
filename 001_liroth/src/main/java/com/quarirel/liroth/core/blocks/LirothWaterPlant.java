/*
 * An underwater plant that can only be placed into water-tagged fluid or full still Liroth fluid.
 * On a scheduled tick it turns into a given dead block when the inherited scanForWater check
 * fails.
 */
package com.quarirel.liroth.core.blocks;

import com.quarirel.liroth.core.registry.LirothFluids;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LirothWaterPlant extends LirothDeadPlantBlock {
	/**
	 * The default state of this block replaces the plant, forced to be dry.
	 */
	private final class_2248 deadCoralBlock;

	public LirothWaterPlant(class_2248 deadCoralBlock, class_4970.class_2251 settings) {
		super(settings);
		this.deadCoralBlock = deadCoralBlock;
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// Flag 2 sends the change to clients without updating neighbours.
		if (!scanForWater(state, world, pos))
			world.method_8652(pos, this.deadCoralBlock.method_9564().method_11657(WATERLOGGED, false), 2);
	}

	@Override
	@NotNull
	@SuppressWarnings("deprecation")
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
			class_1936 world, class_2338 pos, class_2338 neighborPos) {
		// When the block below changes and the plant can no longer stay, it becomes air at once.
		if (direction == class_2350.field_11033 && !state.method_26184(world, pos)) return class_2246.field_10124.method_9564();
		method_9558(state, world, pos);
		// Waterlogged plants schedule a tick of still Liroth fluid rather than water.
		if (state.method_11654(WATERLOGGED))
			world.method_39281(pos, LirothFluids.LIROTH_FLUID_STILL.method_15751(),
					LirothFluids.LIROTH_FLUID_STILL.method_15751().method_15789(world));
		return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
	}

	@Override
	@Nullable
	public class_2680 method_9605(class_1750 context) {
		class_3610 fluidstate = context.method_8045().method_8316(context.method_8037());
		// Placement is refused (null) unless the fluid carries the water tag or is still Liroth
		// fluid at level 8. For example, Liroth fluid at level 7 is rejected.
		return !fluidstate.method_15767(class_3486.field_15517) && !(fluidstate.method_39360(LirothFluids.LIROTH_FLUID_STILL) && fluidstate.method_15761() == 8)
				? null : super.method_9605(context);
	}
}
