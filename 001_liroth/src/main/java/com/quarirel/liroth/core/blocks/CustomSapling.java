/*
 * Implements a class_2473 sapling that copies its settings from field_10394, takes its tree grower
 * from the caller, and uses a smaller, narrower outline.
 */
package com.quarirel.liroth.core.blocks;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_8813;

import org.betterx.bclib.behaviours.interfaces.BehaviourSapling;
import org.jetbrains.annotations.NotNull;

public class CustomSapling extends class_2473 implements BehaviourSapling {
	private static final class_265 SHAPE;
	static {
		// The outline is 8 by 8 and centred, from 4 to 12 on x and z, and 14 of 16 tall.
		SHAPE = class_2473.method_9541(4.0, 0.0, 4.0, 12.0, 14.0, 12.0);
	}

	public CustomSapling(class_8813 treeGrower) {
		// The only argument is the grower, so every instance shares field_10394's settings.
		super(treeGrower, class_4970.class_2251.method_9630(class_2246.field_10394));
	}

	@NotNull
	public class_265 method_9530(class_2680 state,
								class_1922 level,
								class_2338 pos,
								class_3726 context) {
		return SHAPE;
	}
}
