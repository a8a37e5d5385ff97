// Stand-in for Minecraft 1.16.5 (host, not rebuilt): an arrow-like projectile that flies, sticks in blocks and hurts what it hits.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	protected boolean field_70254_i;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	private double damage = 2.0;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eyes, 0.1 lower; only a player's arrows may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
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
	 * Moves one step of its motion. The first block in the way stops it in the ground; the nearest entity on the way
	 * (grown by 0.3, never the shooter) is hit instead when it comes first. In flight it slows by 1% and falls 0.05.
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
		Entity hit = null;
		double hitT = blockT;
		for (Entity entity : field_70170_p.getEntities()) {
			if (entity == this || entity == func_234616_v_() || !entity.func_70089_S() || !(entity instanceof LivingEntity))
				continue;
			double t = entryTime(entity, start, motion);
			if (t >= 0 && t <= hitT) {
				hitT = t;
				hit = entity;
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
			Vector3d slowed = motion.func_186678_a(0.99);
			func_213317_d(func_189652_ae() ? slowed : new Vector3d(slowed.field_72450_a, slowed.field_72448_b - 0.05, slowed.field_72449_c));
		}
	}

	/** Damage is the speed times the arrow's damage, rounded up (critical arrows add a random bonus); a hit arrow sticks in the target. */
	private void onEntityHit(Entity target) {
		int amount = MathHelper.func_76143_f(MathHelper.func_151237_a(func_213322_ci().func_72433_c() * damage, 0, Integer.MAX_VALUE));
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		Entity shooter = func_234616_v_();
		if (target.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), amount)) {
			LivingEntity living = (LivingEntity) target;
			living.func_85034_r(living.func_85035_bI() + 1);
			if (knockbackStrength > 0) {
				Vector3d push = new Vector3d(func_213322_ci().field_72450_a, 0, func_213322_ci().field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6);
				living.func_213317_d(living.func_213322_ci().func_178787_e(new Vector3d(push.field_72450_a, 0.1, push.field_72449_c)));
			}
			func_184548_a(living);
			func_70106_y();
		} else {
			func_213317_d(func_213322_ci().func_186678_a(-0.1));
		}
	}

	/** Fraction of the step at which the segment enters the entity's box grown by 0.3, or -1 if it misses. */
	private static double entryTime(Entity entity, Vector3d start, Vector3d motion) {
		double half = entity.func_213311_cf() / 2 + 0.3;
		double[] min = {entity.func_226277_ct_() - half, entity.func_226278_cu_() - 0.3, entity.func_226281_cx_() - half};
		double[] max = {entity.func_226277_ct_() + half, entity.func_226278_cu_() + entity.func_213302_cg() + 0.3, entity.func_226281_cx_() + half};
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

	public enum PickupStatus {
		DISALLOWED, ALLOWED
	}
}
