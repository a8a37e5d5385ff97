// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the context of a loot roll (the world it happens in).
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		public Builder(ServerWorld world) {
		}
	}
}
