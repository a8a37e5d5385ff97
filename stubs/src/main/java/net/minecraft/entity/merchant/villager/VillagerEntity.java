// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla Villager, named by mod target goals; none of its behaviour is reproduced.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class VillagerEntity extends CreatureEntity {
	public VillagerEntity(EntityType<? extends VillagerEntity> type, World world) {
		super(type, world);
	}
}
