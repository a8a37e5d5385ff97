// Stand-in for Minecraft 1.16.5 (host, not rebuilt): shoots at the mob's living target every interval, when it is within range.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final MobEntity mob;
	private final int interval;
	private final float range;
	private int ticksLeft;

	/** The speed is not used: nothing moves in the stand-in. */
	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int interval, float range) {
		this.mob = (MobEntity) attacker;
		this.interval = interval;
		this.range = range;
		this.ticksLeft = interval;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = mob.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75251_c() {
		ticksLeft = interval;
	}

	/** Counts the interval down; once it has run out, shoots as soon as the target is within range (passing distance / range) and starts it again. */
	@Override
	public void func_75246_d() {
		if (ticksLeft > 0)
			ticksLeft--;
		LivingEntity target = mob.func_70638_az();
		double dx = target.func_226277_ct_() - mob.func_226277_ct_(), dy = target.func_226278_cu_() - mob.func_226278_cu_(),
				dz = target.func_226281_cx_() - mob.func_226281_cx_();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (ticksLeft == 0 && distance <= range) {
			((IRangedAttackMob) mob).func_82196_d(target, (float) (distance / range));
			ticksLeft = interval;
		}
	}
}
