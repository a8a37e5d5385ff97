// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla structures the mod names.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.ResourceLocation;

public class StructureFeatures {
	public static final StructureFeature field_244135_a = new StructureFeature(new ResourceLocation("pillager_outpost"));
	public static final StructureFeature field_244136_b = new StructureFeature(new ResourceLocation("mineshaft"));
	public static final StructureFeature field_244145_k = new StructureFeature(new ResourceLocation("stronghold"));
}
