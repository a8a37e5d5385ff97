// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a menu of a given type, opened under a window id.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;

public abstract class Container {
	protected Container(@Nullable ContainerType<?> type, int id) {
	}
}
