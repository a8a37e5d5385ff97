// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a way of laying a biome's surface; with blocks it becomes configured.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SurfaceBuilder<C> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
	/** Top block over the under block, the underwater block below water. */
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = vanilla("default");

	private static <C> SurfaceBuilder<C> vanilla(String name) {
		SurfaceBuilder<C> builder = new SurfaceBuilder<>();
		builder.setRegistryName("minecraft", name);
		return builder;
	}

	public ConfiguredSurfaceBuilder<C> func_242929_a(C config) {
		return new ConfiguredSurfaceBuilder<>(this, config);
	}
}
