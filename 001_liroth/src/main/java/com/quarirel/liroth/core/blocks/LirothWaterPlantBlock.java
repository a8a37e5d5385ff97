/*
 * Stem body of a plant that grows upward with a full-cube shape and pairs with a separate tip
 * block. Every state reports still Liroth fluid, and both fluid-filling checks refuse, so fluids
 * cannot be placed into it.
 */
package com.quarirel.liroth.core.blocks;

import com.quarirel.liroth.core.registry.LirothFluids;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2402;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4864;
import net.minecraft.class_4865;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LirothWaterPlantBlock extends class_4864 implements class_2402 {
	/**
	 * Must be a class_4865, because method_24945 casts it and throws a ClassCastException
	 * otherwise. The field is public and non-final, so it can be reassigned after construction.
	 */
	public class_2248 tipBlock;
	
	public LirothWaterPlantBlock(class_4970.class_2251 settings, class_2248 tipBlock) {
		super(settings, class_2350.field_11036, class_259.method_1077(), true);
		this.tipBlock = tipBlock;
	}

	@Override
	protected MapCodec<? extends class_4864> method_53969() {
		return null;
	}

	@NotNull
	@Override
	protected class_4865 method_24945() {
		return (class_4865) tipBlock;
	}

	@NotNull
	@Override
	@SuppressWarnings("deprecation")
	public class_3610 method_9545(class_2680 state) {
		// Every state reports the same still fluid, whatever its properties.
		return LirothFluids.LIROTH_FLUID_STILL.method_15751().method_15785();
	}

	@Override
	protected boolean method_24947(class_2680 state) {
		// Accepts every state passed in.
		return true;
	}

	@Override
	public boolean method_10310(@Nullable class_1657 player, class_1922 blockGetter, class_2338 blockPos, class_2680 blockState, class_3611 fluid) {
		// Fluid placement is refused for any player and any fluid; method_10311 below likewise
		// never takes fluid.
		return false;
	}

	@Override
	public boolean method_10311(class_1936 levelAccessor, class_2338 blockPos, class_2680 blockState, class_3610 fluidState) {
		return false;
	}
}
