// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the cause of some damage; the shared causes are single instances.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public final String field_76373_n;

	public DamageSource(String type) {
		this.field_76373_n = type;
	}

	/** The entity that dealt the damage directly (the arrow or potion itself, or the attacker). */
	public Entity func_76364_f() {
		return func_76346_g();
	}

	/** The entity responsible (the shooter or thrower, or the attacker). */
	public Entity func_76346_g() {
		return null;
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		return new IndirectEntityDamageSource("arrow", arrow, shooter);
	}

	public static DamageSource func_76354_b(Entity source, Entity indirect) {
		return new IndirectEntityDamageSource("indirectMagic", source, indirect);
	}

	@Override
	public String toString() {
		return "DamageSource{" + field_76373_n + "}";
	}
}
