// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a configured structure; the stand-in generates none.
package net.minecraft.world.gen.feature.structure;

public class StructureFeature {
}
