// Stand-in for Minecraft 1.16.5 (host, not rebuilt): an egg item that spawns its entity type; its two colours tint the egg.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
	private static final Map<EntityType<?>, SpawnEggItem> EGGS = new IdentityHashMap<>();
	private final int primaryColor;
	private final int secondaryColor;
	private final EntityType<?> typeIn;

	public SpawnEggItem(EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties builder) {
		super(builder);
		this.typeIn = typeIn;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		EGGS.put(typeIn, this);
	}

	public int func_195983_a(int tintIndex) {
		return tintIndex == 0 ? primaryColor : secondaryColor;
	}

	public static SpawnEggItem func_200889_b(EntityType<?> type) {
		return EGGS.get(type);
	}

	public EntityType<?> func_208076_b(CompoundNBT nbt) {
		return typeIn;
	}
}
