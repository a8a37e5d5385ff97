// Stand-in for Minecraft 1.16.5 (host, not rebuilt): data handed between mobs spawned as a group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
