// Stand-in for Minecraft 1.16.5 (host, not rebuilt): puts a single block down.
package net.minecraft.world.gen.blockplacer;

public class SimpleBlockPlacer extends BlockPlacer {
}
