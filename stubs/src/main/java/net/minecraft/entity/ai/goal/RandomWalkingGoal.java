// Stand-in for Minecraft 1.16.5 (host, not rebuilt): now and then walks to a nearby spot.
package net.minecraft.entity.ai.goal;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;
	protected int field_179481_f;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
		this.field_75457_a = creature;
		this.field_179481_f = chance;
	}

	/** Starts one time in chance, heading to the spot func_190864_f picks. */
	@Override
	public boolean func_75250_a() {
		if (field_75457_a.func_70681_au().nextInt(field_179481_f) != 0)
			return false;
		return func_190864_f() != null;
	}

	/** A spot up to 10 blocks away across and 7 up or down. */
	protected Vector3d func_190864_f() {
		Random random = field_75457_a.func_70681_au();
		return new Vector3d(field_75457_a.func_226277_ct_() + random.nextInt(21) - 10, field_75457_a.func_226278_cu_() + random.nextInt(15) - 7,
				field_75457_a.func_226281_cx_() + random.nextInt(21) - 10);
	}
}
