/*
 * Implements a class_5551 block that shows a chosen particle near its centre. The particle is
 * pushed a random distance along the block's facing axis, and appears on one call in five.
 */
package com.quarirel.liroth.core.blocks;

import java.util.function.Supplier;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5551;
import net.minecraft.class_5819;

public class CustomRod extends class_5551 {
	private final Supplier<class_2400> particle;
	public CustomRod(class_4970.class_2251 properties, Supplier<class_2400> rodParticle) {
		super(properties);
		this.particle = rodParticle;
	}

	public void method_9496(class_2680 state,
							class_1937 level,
							class_2338 pos,
							class_5819 random) {
		// The facing read from field_10927 decides which axis the particle is pushed along.
		class_2350 direction = state.method_11654(field_10927);
		// Each coordinate is the block corner plus 0.55, minus up to 0.1, so it lands between 0.45
		// and 0.55 inside the block.
		double x = (double)pos.method_10263() + 0.55 - (double)(random.method_43057() * 0.1F);
		double y = (double)pos.method_10264() + 0.55 - (double)(random.method_43057() * 0.1F);
		double z = (double)pos.method_10260() + 0.55 - (double)(random.method_43057() * 0.1F);
		// This uses two uniform values in [0, 1). For example, 0.5 and 0.25 give 0.4 - 0.75 * 0.4
		// = 0.1, and the full range runs from just above -0.4 to 0.4.
		double offset = 0.4F - (random.method_43057() + random.method_43057()) * 0.4F;
		// About one call in five shows a particle; the others return with nothing drawn.
		if (random.method_43048(5) == 0) {
			// Only the axis matching the facing gets the offset, since the other two direction
			// components are zero. The speeds are Gaussian values scaled by 0.005.
			level.method_8406(this.particle.get(), x + direction.method_10148() * offset, y + direction.method_10164() * offset, z + direction.method_10165() * offset, random.method_43059() * 0.005, random.method_43059() * 0.005, random.method_43059() * 0.005);
		}
	}
}
