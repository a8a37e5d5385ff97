// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the settings a placement is configured with.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
