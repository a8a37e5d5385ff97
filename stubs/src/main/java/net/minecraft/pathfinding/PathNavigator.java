// Stand-in for Minecraft 1.16.5 (host, not rebuilt): finds paths for a mob; the stand-in plans none.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class PathNavigator {
	public PathNavigator(MobEntity mob, World world) {
	}
}
