// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla Donkey, named by mod target goals; none of its behaviour is reproduced.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class DonkeyEntity extends CreatureEntity {
	public DonkeyEntity(EntityType<? extends DonkeyEntity> type, World world) {
		super(type, world);
	}
}
