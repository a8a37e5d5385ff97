// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the volume slider a sound plays under.
package net.minecraft.util;

public enum SoundCategory {
	BLOCKS, PLAYERS, AMBIENT
}
