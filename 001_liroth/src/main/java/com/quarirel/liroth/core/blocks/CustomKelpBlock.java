/*
 * Implements a class_4865 plant that grows toward field_11036, with growth factor 0.14 and a low
 * shape. It is tied to the mod's liquid. It grows only into LIROTH_FLUID_BLOCK, uses VILE_TENTACLE
 * as its body block and reports the mod's still liquid as its own fluid. Its class_2402 methods
 * refuse every fluid exchange.
 */
package com.quarirel.liroth.core.blocks;

import com.quarirel.liroth.core.registry.LirothBlocks;
import com.quarirel.liroth.core.registry.LirothFluids;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2402;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4865;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomKelpBlock extends class_4865 implements class_2402 {
	/**
	 * The box covers the full 16 by 16 base and rises to 9 of 16, in sixteenths of a block.
	 */
	protected static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 9.0, 16.0);

	public CustomKelpBlock(class_4970.class_2251 settings) {
		super(settings, class_2350.field_11036, SHAPE, true, 0.14);
	}

	protected boolean method_24949(class_2680 state) {
		return state.method_27852(LirothBlocks.LIROTH_FLUID_BLOCK);
	}

	@NotNull
	protected class_2248 method_24946() {
		return LirothBlocks.VILE_TENTACLE;
	}

	protected boolean method_24947(class_2680 state) {
		// Every state except field_10092 passes this check.
		return !state.method_27852(class_2246.field_10092);
	}

	public boolean method_10310(@Nullable class_1657 player,
								class_1922 blockGetter,
								class_2338 blockPos,
								class_2680 blockState,
								class_3611 fluid) {
		// Always declines, whatever the player or fluid.
		return false;
	}

	public boolean method_10311(class_1936 level,
								class_2338 pos,
								class_2680 state,
								class_3610 fluidState) {
		// Always false, so the given fluid state is never accepted here.
		return false;
	}

	@Override
	protected MapCodec<? extends class_4865> method_53969() {
		return null;
	}

	protected int method_26376(class_5819 random) {
		// The growth step is always 1, with the random source ignored.
		return 1;
	}

	@Nullable
	@Override
	public class_2680 method_9605(class_1750 context) {
		class_3610 fluidstate = context.method_8045().method_8316(context.method_8037());
		// Placement succeeds only where the fluid at the clicked spot has tag field_15517 and
		// method_15761 returns exactly 8. Any other fluid or level yields null, so nothing is
		// placed.
		return fluidstate.method_15767(class_3486.field_15517) && fluidstate.method_15761() == 8 ?
				super.method_9605(context) : null;
	}

	@NotNull
	@Override
	public class_3610 method_9545(class_2680 state) {
		// The fluid state comes from LIROTH_FLUID_STILL with the argument false, not from the
		// fluid around the block.
		return LirothFluids.LIROTH_FLUID_STILL.method_15729(false);
	}

}
