// Stand-in for Minecraft 1.16.5 (host, not rebuilt): keeps a mob afloat in water.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	private final MobEntity entity;

	public SwimGoal(MobEntity entity) {
		this.entity = entity;
	}

	/** The stand-in world holds no fluids, so there is never water to swim in. */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
