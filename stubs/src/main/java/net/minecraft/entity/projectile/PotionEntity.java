// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a thrown potion; its splash is not reproduced.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PotionEntity extends ProjectileEntity {
	public PotionEntity(EntityType<? extends PotionEntity> type, World world) {
		super(type, world);
	}

	public PotionEntity(World world, LivingEntity thrower) {
		this(EntityType.field_200754_ar, world);
		func_70107_b(thrower.func_226277_ct_(), thrower.func_226278_cu_() + thrower.func_70047_e() - 0.1, thrower.func_226281_cx_());
		func_212361_a(thrower);
	}
}
