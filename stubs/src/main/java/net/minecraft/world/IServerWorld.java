// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a world on the server side, as spawning code sees it.
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

public interface IServerWorld extends IWorld {
	ServerWorld func_201672_e();
}
