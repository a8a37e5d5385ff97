// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the game's structures the mod names, each known by the name of its field.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.ResourceLocation;

public class StructureFeatures {
	public static final StructureFeature field_244135_a = new StructureFeature(new ResourceLocation("field_244135_a"));
	public static final StructureFeature field_244136_b = new StructureFeature(new ResourceLocation("field_244136_b"));
	public static final StructureFeature field_244145_k = new StructureFeature(new ResourceLocation("field_244145_k"));
}
