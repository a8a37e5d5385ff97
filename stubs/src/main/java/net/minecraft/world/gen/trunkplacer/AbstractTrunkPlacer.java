// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a trunk's heights; the stand-in grows no trees, so none is kept.
package net.minecraft.world.gen.trunkplacer;

public abstract class AbstractTrunkPlacer {
	public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
	}
}
