// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a carver (cave, canyon) known by its vanilla name only.
package net.minecraft.world.gen.carver;

import net.minecraft.util.ResourceLocation;

public class ConfiguredCarver {
	public final ResourceLocation name;

	public ConfiguredCarver(ResourceLocation name) {
		this.name = name;
	}
}
