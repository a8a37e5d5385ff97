// Stand-in for Minecraft 1.16.5 (host, not rebuilt): jumps at a target 2 to 4 blocks away.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	private final MobEntity leaper;

	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		this.leaper = leaper;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = leaper.func_70638_az();
		if (target == null)
			return false;
		double dx = target.func_226277_ct_() - leaper.func_226277_ct_(), dz = target.func_226281_cx_() - leaper.func_226281_cx_();
		double distanceSq = dx * dx + dz * dz;
		// The goal never leaps: leapMotionY is ignored and no start hook adds motion, unlike
		// Minecraft.
		return distanceSq >= 4 && distanceSq <= 16 && leaper.func_70681_au().nextInt(5) == 0;
	}
}
