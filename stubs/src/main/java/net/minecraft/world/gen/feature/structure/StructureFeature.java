// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a configured structure, known by a name only.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.ResourceLocation;

public class StructureFeature {
	public final ResourceLocation name;

	public StructureFeature(ResourceLocation name) {
		this.name = name;
	}
}
