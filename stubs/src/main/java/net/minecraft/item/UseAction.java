// Stand-in for Minecraft 1.16.5 (host, not rebuilt): how an item in use is held.
package net.minecraft.item;

public enum UseAction {
	NONE, EAT, DRINK, BLOCK, BOW
}
