// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla Spider as a base for mod mobs; its own goals and attacks are not reproduced.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SpiderEntity extends MonsterEntity {
	public SpiderEntity(EntityType<? extends SpiderEntity> type, World world) {
		super(type, world);
	}
}
