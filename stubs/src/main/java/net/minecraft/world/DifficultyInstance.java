// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the difficulty at one place and time.
package net.minecraft.world;

public class DifficultyInstance {
	public DifficultyInstance(Difficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
	}
}
