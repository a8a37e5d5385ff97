/*
 * A class_2555 wall torch that takes any particle and copies all of its settings from field_10099.
 */
package com.quarirel.liroth.core.blocks;

import net.minecraft.class_2246;
import net.minecraft.class_2400;
import net.minecraft.class_2555;
import net.minecraft.class_4970;

public class CustomWallTorch extends class_2555 {
	public CustomWallTorch(class_2400 particleOptions) {
		super(particleOptions, class_4970.class_2251.method_9630(class_2246.field_10099));
	}
}
