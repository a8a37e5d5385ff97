// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a goal that picks the mob's attack target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;
	protected LivingEntity field_188509_g;

	public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = mob;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_188509_g);
	}
}
