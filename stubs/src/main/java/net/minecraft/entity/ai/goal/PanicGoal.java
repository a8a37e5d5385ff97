// Stand-in for Minecraft 1.16.5 (host, not rebuilt): runs off after being hurt.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	protected final CreatureEntity field_190863_f;

	public PanicGoal(CreatureEntity creature, double speed) {
		this.field_190863_f = creature;
	}

	@Override
	public boolean func_75250_a() {
		return field_190863_f.func_70643_av() != null;
	}
}
