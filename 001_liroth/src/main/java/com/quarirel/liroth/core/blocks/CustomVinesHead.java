/*
 * Implements the head of a class_4865 vine that grows toward field_11033 with factor 0.1. It takes
 * a random growth step, grows only into states passing method_26215 and yields a body block
 * supplied at use time. It drops items only when silk touch is used.
 */
package com.quarirel.liroth.core.blocks;

import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_4865;
import net.minecraft.class_4949;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

import org.jetbrains.annotations.NotNull;

public class CustomVinesHead extends class_4865 {
	/**
	 * The box is 8 by 8 and centred, hanging from height 9 to 16 in sixteenths.
	 */
	protected static final class_265 SHAPE = class_2248.method_9541(4.0, 9.0, 4.0, 12.0, 16.0, 12.0);
	private final Supplier<class_2248> plantBlock;

	public CustomVinesHead(class_4970.class_2251 settings, Supplier<class_2248> plant) {
		super(settings, class_2350.field_11033, SHAPE, false, 0.1);
		this.plantBlock = plant;
	}

	@Override
	protected MapCodec<? extends class_4865> method_53969() {
		return null;
	}

	protected int method_26376(class_5819 random) {
		// The growth step is delegated to class_4949.method_26381 with the same random source.
		return class_4949.method_26381(random);
	}

	@NotNull
	protected class_2248 method_24946() {
		return plantBlock.get();
	}

	protected boolean method_24949(class_2680 state) {
		// Growth is allowed only into a state passing method_26215.
		return state.method_26215();
	}

	@Override
	@NotNull
	protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
		// Without silk touch the list is empty. With it, the inherited loot rules decide the
		// drops.
		return SilkTouchLoot.hasSilkTouch(params) ?  super.method_9560(state, params) : List.of();
	}
}
