// Stand-in for Minecraft 1.16.5 (host, not rebuilt): item rarity.
package net.minecraft.item;

public enum Rarity {
	COMMON, UNCOMMON
}
