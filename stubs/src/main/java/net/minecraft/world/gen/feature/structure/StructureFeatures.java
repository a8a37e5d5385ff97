// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the game's structures the mod names.
package net.minecraft.world.gen.feature.structure;

public class StructureFeatures {
	public static final StructureFeature field_244135_a = new StructureFeature();
	public static final StructureFeature field_244136_b = new StructureFeature();
	public static final StructureFeature field_244145_k = new StructureFeature();
}
