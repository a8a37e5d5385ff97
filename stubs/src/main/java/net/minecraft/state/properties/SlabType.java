// Stand-in for Minecraft 1.16.5 (host, not rebuilt): where a slab sits in its block, or both halves.
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
