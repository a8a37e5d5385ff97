// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the chunk generator handed to features; features here never ask it anything.
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
