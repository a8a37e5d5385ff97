/*
 * Implements a small class_2261 plant with a fixed two-box outline that may also stand on one
 * chosen block. The chosen block is kept in growOnBlock and checked before the inherited placement
 * rule.
 */
package com.quarirel.liroth.core.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;

public class CustomMiniTree extends class_2261 {
	private final static class_265 SHAPE;
	public class_2248 growOnBlock;
	static {
		// The outline joins a full-width box from height 8 to 16 with a 4 by 4 centred post from 0
		// to 8, in sixteenths.
		SHAPE = class_259.method_1084(class_2248.method_9541(0.0, 8.0, 0.0, 16.0, 16.0, 16.0), class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 8.0, 10.0));
	}

	public CustomMiniTree(class_4970.class_2251 properties, class_2248 plantableBlock) {
		super(properties);
		this.growOnBlock = plantableBlock;
	}

	@Override
	protected MapCodec<? extends class_2261> method_53969() {
		return null;
	}

	@NotNull
	public class_265 method_9530(class_2680 state,
								class_1922 blockGetter,
								class_2338 pos,
								class_3726 context) {
		// The same shape is returned for every state and context.
		return SHAPE;
	}

	@Override
	protected boolean method_9695(class_2680 state, class_1922 blockGetter, class_2338 pos) {
		// growOnBlock is accepted directly, and any other ground is left to the parent's test.
		return state.method_27852(this.growOnBlock) || super.method_9695(state, blockGetter, pos);
	}

}
