// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla Llama, named by mod target goals; none of its behaviour is reproduced.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class LlamaEntity extends CreatureEntity {
	public LlamaEntity(EntityType<? extends LlamaEntity> type, World world) {
		super(type, world);
	}
}
