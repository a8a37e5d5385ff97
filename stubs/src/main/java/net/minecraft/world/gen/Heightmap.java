// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the kinds of surface height a chunk tracks.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		MOTION_BLOCKING_NO_LEAVES
	}
}
