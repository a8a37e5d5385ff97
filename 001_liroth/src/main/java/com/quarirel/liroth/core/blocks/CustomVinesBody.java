/*
 * Implements the body part of a class_4864 vine that grows toward field_11033 with a
 * near-full-width column shape. The matching head block comes from a Supplier, so it is resolved
 * only when asked for.
 */
package com.quarirel.liroth.core.blocks;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_4864;
import net.minecraft.class_4865;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;

public class CustomVinesBody extends class_4864 {
	/**
	 * The column is inset by 1 on x and z and spans the full height, in sixteenths.
	 */
	public static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);
	private final Supplier<class_4865> headBlock;

	public CustomVinesBody(class_4970.class_2251 settings, Supplier<class_4865> head) {
		super(settings, class_2350.field_11033, SHAPE, false);
		this.headBlock = head;
	}
	@NotNull
	protected class_4865 method_24945() {
		// The Supplier is read on each call rather than stored as a block.
		return this.headBlock.get();
	}
	@Override
	protected MapCodec<? extends class_4864> method_53969() {
		return null;
	}

}
