// Stand-in for Minecraft 1.16.5 (host, not rebuilt): shoots at the mob's living target every so many ticks.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private final int attackIntervalMin, maxRangedAttackTime;
	private final float maxAttackDistance;
	private LivingEntity attackTarget;
	private int rangedAttackTime = -1;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		this(attacker, moveSpeed, maxAttackTime, maxAttackTime, maxAttackDistance);
	}

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int attackIntervalMin, int maxAttackTime, float maxAttackDistance) {
		if (!(attacker instanceof MobEntity))
			throw new IllegalArgumentException("A ranged attack goal needs a mob as attacker");
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (MobEntity) attacker;
		this.attackIntervalMin = attackIntervalMin;
		this.maxRangedAttackTime = maxAttackTime;
		this.maxAttackDistance = maxAttackDistance;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		attackTarget = target;
		return true;
	}

	@Override
	public void func_75251_c() {
		attackTarget = null;
		rangedAttackTime = -1;
	}

	/** Counts down the attack interval and shoots when it runs out, harder the nearer the target (factor 0.1 to 1). */
	@Override
	public void func_75246_d() {
		double dx = attackTarget.func_226277_ct_() - entityHost.func_226277_ct_(), dy = attackTarget.func_226278_cu_() - entityHost.func_226278_cu_(),
				dz = attackTarget.func_226281_cx_() - entityHost.func_226281_cx_();
		float f = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz) / maxAttackDistance;
		if (--rangedAttackTime == 0) {
			rangedAttackEntityHost.func_82196_d(attackTarget, (float) MathHelper.func_151237_a(f, 0.1F, 1.0F));
			rangedAttackTime = (int) Math.floor(f * (maxRangedAttackTime - attackIntervalMin) + attackIntervalMin);
		} else if (rangedAttackTime < 0) {
			rangedAttackTime = (int) Math.floor(f * (maxRangedAttackTime - attackIntervalMin) + attackIntervalMin);
		}
	}
}
