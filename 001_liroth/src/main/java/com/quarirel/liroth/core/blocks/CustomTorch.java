/*
 * A class_2527 torch that takes any particle and copies all of its settings from field_10336.
 */
package com.quarirel.liroth.core.blocks;

import net.minecraft.class_2246;
import net.minecraft.class_2400;
import net.minecraft.class_2527;
import net.minecraft.class_4970;

public class CustomTorch extends class_2527 {
	public CustomTorch(class_2400 particle) {
		super(particle, class_4970.class_2251.method_9630(class_2246.field_10336));
	}
}
