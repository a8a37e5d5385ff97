// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a living entity with goals, a target and despawn rules; goals run, but nothing moves.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	protected int field_70728_aV;
	private boolean noAI;
	private boolean persistenceRequired;
	private LivingEntity attackTarget;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70765_h = new MovementController(this);
		this.field_70699_by = new GroundPathNavigator(this, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	/**
	 * This map lacks armour toughness, follow range and attack knockback, which Minecraft's base
	 * mob map adds.
	 */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_);
	}

	protected void func_184651_r() {
	}

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	@Override
	protected void func_70626_be() {
		if (noAI)
			return;
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		func_70619_bc();
	}

	protected void func_70619_bc() {
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(LivingEntity target) {
		this.attackTarget = target;
	}

	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	/** Removes the mob when it may despawn at the distance of its closest player; never when it must persist or no player is there. */
	public void func_70623_bb() {
		if (persistenceRequired)
			return;
		double closest = -1;
		for (Entity entity : field_70170_p.getEntities())
			if (entity instanceof PlayerEntity) {
				double dx = entity.func_226277_ct_() - func_226277_ct_(), dy = entity.func_226278_cu_() - func_226278_cu_(),
						dz = entity.func_226281_cx_() - func_226281_cx_();
				double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
				if (closest < 0 || distance < closest)
					closest = distance;
			}
		// This removes the mob at any distance once func_213397_c agrees, and passes it the plain
		// distance. Minecraft passes the squared distance, and removes the mob only beyond 128
		// blocks, or at random beyond 32 after a long idle spell.
		if (closest >= 0 && func_213397_c(closest))
			func_70106_y();
	}

	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData,
			CompoundNBT tag) {
		return spawnData;
	}

	public SoundEvent func_184639_G() {
		return null;
	}
}
