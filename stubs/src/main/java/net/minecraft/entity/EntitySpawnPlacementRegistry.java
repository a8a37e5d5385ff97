// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the entity types given a natural spawn rule; each may be given one only once.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
	private static final Set<EntityType<?>> REGISTERED = new HashSet<>();

	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
		if (!REGISTERED.add(type))
			throw new IllegalStateException("Spawn rule given twice for " + type.getRegistryName());
	}

	public enum PlacementType {
		ON_GROUND
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
	}
}
