// Stand-in for Minecraft 1.16.5 (host, not rebuilt): targets the nearest living entity of a class within 16 blocks.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	/** The class of entity this goal targets (public here so tests can read what the mod asked for). */
	public final Class<T> field_75307_b;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(mob, checkSight, nearbyOnly);
		this.field_75307_b = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		field_188509_g = null;
		double best = 16 * 16;
		for (Entity entity : field_75299_d.field_70170_p.getEntities())
			if (entity != field_75299_d && field_75307_b.isInstance(entity) && entity.func_70089_S()) {
				double dx = entity.func_226277_ct_() - field_75299_d.func_226277_ct_(), dy = entity.func_226278_cu_() - field_75299_d.func_226278_cu_(),
						dz = entity.func_226281_cx_() - field_75299_d.func_226281_cx_();
				if (dx * dx + dy * dy + dz * dz <= best) {
					best = dx * dx + dy * dy + dz * dz;
					field_188509_g = (LivingEntity) entity;
				}
			}
		return field_188509_g != null;
	}
}
