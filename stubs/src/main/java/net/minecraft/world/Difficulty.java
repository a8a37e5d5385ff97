// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the game difficulty.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, NORMAL
}
