// Stand-in for Minecraft 1.16.5 (host, not rebuilt): an arrow-like projectile that flies, sticks in blocks and hurts what it hits.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	protected boolean field_70254_i;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	/** The mod's mobs shoot without setting a damage; 1 (hurt by the speed alone) is the stand-in's own default so their arrows still hurt. */
	private double damage = 1;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eyes. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e(), shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public boolean func_70241_g() {
		return critical;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	/**
	 * Moves one step of its motion, in a straight line. The first block in the way stops it in the ground; the nearest
	 * living entity on the way (never the shooter) is hit instead when it comes first.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || !func_70089_S())
			return;
		Vector3d start = func_213303_ch();
		Vector3d motion = func_213322_ci();
		double blockT = 2;
		int steps = (int) Math.ceil(motion.func_72433_c() * 10);
		for (int i = 1; i <= steps && blockT > 1; i++) {
			Vector3d point = start.func_178787_e(motion.func_186678_a((double) i / steps));
			if (!field_70170_p.func_175623_d(new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c)))
				blockT = (double) i / steps;
		}
		LivingEntity hit = null;
		double hitT = blockT;
		for (Entity entity : field_70170_p.getEntities()) {
			if (entity == func_234616_v_() || !entity.func_70089_S() || !(entity instanceof LivingEntity))
				continue;
			double t = entryTime(entity, start, motion);
			if (t >= 0 && t <= hitT) {
				hitT = t;
				hit = (LivingEntity) entity;
			}
		}
		if (hit != null) {
			onEntityHit(hit);
		} else if (blockT <= 1) {
			Vector3d stop = start.func_178787_e(motion.func_186678_a(blockT));
			func_70107_b(stop.field_72450_a, stop.field_72448_b, stop.field_72449_c);
			func_213317_d(Vector3d.field_186680_a);
			field_70254_i = true;
		} else {
			Vector3d end = start.func_178787_e(motion);
			func_70107_b(end.field_72450_a, end.field_72448_b, end.field_72449_c);
		}
	}

	/**
	 * Hurts the target by the arrow's speed times its damage; when that takes, the arrow sticks in it (its arrow count goes
	 * up), pushes it along the arrow's heading by the knockback strength, and the hit hook runs. The arrow is used up either way.
	 */
	private void onEntityHit(LivingEntity target) {
		Vector3d motion = func_213322_ci();
		Entity shooter = func_234616_v_();
		if (target.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), (float) (motion.func_72433_c() * damage))) {
			target.func_85034_r(target.func_85035_bI() + 1);
			if (knockbackStrength > 0)
				target.func_213317_d(target.func_213322_ci().func_178787_e(motion.func_72432_b().func_186678_a(knockbackStrength)));
			func_184548_a(target);
		}
		func_70106_y();
	}

	/** Fraction of the step at which the segment enters the entity's box, or -1 if it misses. */
	private static double entryTime(Entity entity, Vector3d start, Vector3d motion) {
		double half = entity.func_213311_cf() / 2;
		double[] min = {entity.func_226277_ct_() - half, entity.func_226278_cu_(), entity.func_226281_cx_() - half};
		double[] max = {entity.func_226277_ct_() + half, entity.func_226278_cu_() + entity.func_213302_cg(), entity.func_226281_cx_() + half};
		double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] delta = {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c};
		double enter = 0, exit = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-9) {
				if (from[axis] < min[axis] || from[axis] > max[axis])
					return -1;
				continue;
			}
			double t1 = (min[axis] - from[axis]) / delta[axis], t2 = (max[axis] - from[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter <= exit ? enter : -1;
	}

	/** The mod only ever forbids pickup; nothing picks arrows up in the stand-in. */
	public enum PickupStatus {
		DISALLOWED
	}
}
