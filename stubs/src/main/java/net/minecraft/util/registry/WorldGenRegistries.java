// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the world-generation registries; under Forge the biome one is ForgeRegistries.BIOMES.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class WorldGenRegistries {
	public static final Registry<Biome> field_243657_i = new Registry<Biome>() {
		@Override
		public ResourceLocation func_177774_c(Biome biome) {
			return ForgeRegistries.BIOMES.getKey(biome);
		}
	};
}
