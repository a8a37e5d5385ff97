// Stand-in for Minecraft 1.16.5 (host, not rebuilt): keeps a mob afloat in water.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.material.Material;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;

public class SwimGoal extends Goal {
	private final MobEntity entity;

	public SwimGoal(MobEntity entity) {
		this.entity = entity;
	}

	/** Starts when the mob stands in water or lava; the stand-in moves nothing, so it only runs. */
	@Override
	public boolean func_75250_a() {
		Material material = entity.field_70170_p.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
				.func_185904_a();
		return material == Material.field_151586_h || material == Material.field_151587_i;
	}
}
