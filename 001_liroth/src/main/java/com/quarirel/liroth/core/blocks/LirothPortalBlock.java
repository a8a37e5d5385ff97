/*
 * Portal block for the custom portal API that shows ambient sound and particles. Its frame base is
 * the nearest PortalChargeFrameBlock around it. The particle type comes from a supplier given at
 * construction and is fetched for every particle drawn.
 */
package com.quarirel.liroth.core.blocks;

import java.util.function.Supplier;

import net.kyrptonaught.customportalapi.CustomPortalBlock;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class LirothPortalBlock extends CustomPortalBlock {
	
	/**
	 * Read through get() for each particle, so the type is not fixed at construction.
	 */
	private final Supplier<class_2400> portalParticle;

	public LirothPortalBlock(class_4970.class_2251 properties, Supplier<class_2400> particle) {
		super(properties);
		this.portalParticle = particle;
	}

	@SuppressWarnings("deprecation")
	@Override
	public class_2248 getPortalBase(class_1937 world, class_2338 pos) {
		// Returned when no charge frame lies in range.
		class_2248 best = class_2246.field_10124;
		var bestLen = Integer.MAX_VALUE;

		// Nearest charge frame within a 9x9 square on the portal's level
		for (var x = -4; x <= 4; x++) {
			for (var z = -4; z <= 4; z++) {
				var p = pos.method_10069(x, 0, z);
				var bs = world.method_8320(p);
				var candidate = bs.method_26204();
				if (!(candidate instanceof PortalChargeFrameBlock)) continue;

				// Distance is Manhattan in the plane. Ties keep the first frame met, scanning x
				// from −4 upward and then z. Example: a frame at offset (1, 2) has length 3 and
				// beats one at (−4, 0) with length 4.
				var len = Math.abs(x) + Math.abs(z);
				if (len < bestLen) {
					bestLen = len;
					best = candidate;
				}
			}
		}

		return best;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void method_9496(class_2680 state, class_1937 level, class_2338 blockPos, class_5819 randomSource) {
		// Each call has a 1 in 100 chance of a sound at the block centre, with pitch 0.8 to 1.2.
		if (randomSource.method_43048(100) == 0)
			level.method_8486((double)blockPos.method_10263() + 0.5D, (double)blockPos.method_10264() + 0.5D, (double)blockPos.method_10260() + 0.5D, class_3417.field_14802, class_3419.field_15245, 0.5F, 0.8F + randomSource.method_43057() * 0.4F, false);

		// Four particles per call, each at a random point inside the block cube, with a speed in
		// [−0.05, 0.05) on every axis.
		for (int i = 0; i < 4; ++i) {
			double x = (double)blockPos.method_10263() + randomSource.method_43058();
			double y = (double)blockPos.method_10264() + randomSource.method_43058();
			double z = (double)blockPos.method_10260() + randomSource.method_43058();
			double velocityX = ((double)randomSource.method_43057() - 0.5D) * 0.1D;
			double velocityY = ((double)randomSource.method_43057() - 0.5D) * 0.1D;
			double velocityZ = ((double)randomSource.method_43057() - 0.5D) * 0.1D;
			level.method_8406(portalParticle.get(), x, y, z, velocityX, velocityY, velocityZ);
		}
	}

}
