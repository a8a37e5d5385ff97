// Stand-in for Minecraft 1.16.5 (host, not rebuilt): how a patch feature puts each block down.
package net.minecraft.world.gen.blockplacer;

public abstract class BlockPlacer {
}
