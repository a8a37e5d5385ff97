// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla Mule, named by mod target goals; none of its behaviour is reproduced.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MuleEntity extends CreatureEntity {
	public MuleEntity(EntityType<? extends MuleEntity> type, World world) {
		super(type, world);
	}
}
