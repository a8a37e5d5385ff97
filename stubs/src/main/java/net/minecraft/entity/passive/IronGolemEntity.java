// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla IronGolem, named by mod target goals; none of its behaviour is reproduced.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class IronGolemEntity extends CreatureEntity {
	public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World world) {
		super(type, world);
	}
}
