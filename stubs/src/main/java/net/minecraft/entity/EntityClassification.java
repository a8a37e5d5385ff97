// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the spawn group an entity type counts against.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, AMBIENT, MISC
}
