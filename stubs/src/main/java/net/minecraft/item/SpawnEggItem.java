// Stand-in for Minecraft 1.16.5 (host, not rebuilt): an egg item that spawns its entity type; its two colours tint the egg.
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
	private final int primaryColor;
	private final int secondaryColor;
	private final EntityType<?> typeIn;

	public SpawnEggItem(EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties builder) {
		super(builder);
		this.typeIn = typeIn;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}

	public int func_195983_a(int tintIndex) {
		return tintIndex == 0 ? primaryColor : secondaryColor;
	}

	public EntityType<?> func_208076_b(CompoundNBT nbt) {
		return typeIn;
	}
}
