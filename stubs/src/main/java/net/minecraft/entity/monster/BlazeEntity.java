// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla Blaze as a base for mod mobs; its own goals and attacks are not reproduced.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BlazeEntity extends MonsterEntity {
	public BlazeEntity(EntityType<? extends BlazeEntity> type, World world) {
		super(type, world);
	}
}
