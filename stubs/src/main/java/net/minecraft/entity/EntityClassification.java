// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the spawn groups of entity kinds; only those the mod names.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, MISC
}
