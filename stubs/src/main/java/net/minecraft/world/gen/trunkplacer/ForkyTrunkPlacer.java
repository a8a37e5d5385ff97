// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a forked trunk.
package net.minecraft.world.gen.trunkplacer;

public class ForkyTrunkPlacer extends AbstractTrunkPlacer {
	public ForkyTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		super(baseHeight, heightRandA, heightRandB);
	}
}
