// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the game's default carvers, lakes and ores; the mod's lines do not say what they are, so none is added.
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
	/** Caves and canyons: adds nothing. */
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
	}

	/** Lakes: adds nothing. */
	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
	}

	/** Ores: adds nothing. */
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
	}
}
