// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a menu of a given type, opened under a window id.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;

public abstract class Container {
	@Nullable
	protected final ContainerType<?> containerType;
	public final int field_75152_c;

	protected Container(@Nullable ContainerType<?> type, int id) {
		this.containerType = type;
		this.field_75152_c = id;
	}
}
