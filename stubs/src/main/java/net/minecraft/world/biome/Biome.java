// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a biome's climate, generation settings and spawns; its depth, scale, downfall and colours are not kept.
package net.minecraft.world.biome;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final RainType precipitation;
	private final Category category;
	private final float temperature;
	private BiomeGenerationSettings generationSettings;
	private MobSpawnInfo mobSpawnInfo;

	private Biome(Builder builder) {
		this.precipitation = builder.precipitation;
		this.category = builder.category;
		this.temperature = builder.temperature;
		this.generationSettings = builder.generationSettings;
		this.mobSpawnInfo = builder.mobSpawnInfo;
	}

	public RainType func_201851_b() {
		return precipitation;
	}

	public Category func_201856_r() {
		return category;
	}

	public float func_242445_k() {
		return temperature;
	}

	public BiomeGenerationSettings func_242440_e() {
		return generationSettings;
	}

	public MobSpawnInfo func_242433_b() {
		return mobSpawnInfo;
	}

	/** A world loads this biome: BiomeLoadingEvent listeners may add features and spawns, and the biome keeps them. */
	public void forgeLoad() {
		BiomeLoadingEvent event = new BiomeLoadingEvent(getRegistryName(), new BiomeGenerationSettingsBuilder(generationSettings),
				new MobSpawnInfoBuilder(mobSpawnInfo));
		MinecraftForge.EVENT_BUS.post(event);
		generationSettings = event.getGeneration().func_242508_a();
		mobSpawnInfo = event.getSpawns().func_242577_b();
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	public enum Category {
		NONE, ICY, DESERT, FOREST
	}

	public static class Builder {
		private RainType precipitation;
		private Category category;
		private float temperature;
		private MobSpawnInfo mobSpawnInfo;
		private BiomeGenerationSettings generationSettings;

		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		public Builder func_205421_a(float depth) {
			return this;
		}

		public Builder func_205420_b(float scale) {
			return this;
		}

		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205417_d(float downfall) {
			return this;
		}

		public Builder func_235097_a_(BiomeAmbience effects) {
			return this;
		}

		public Builder func_242458_a(MobSpawnInfo mobSpawnInfo) {
			this.mobSpawnInfo = mobSpawnInfo;
			return this;
		}

		public Builder func_242457_a(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		/**
		 * Nothing is checked here, so an unset field builds a biome holding null or zero, unlike
		 * Minecraft, which throws IllegalStateException when a setting is missing.
		 */
		public Biome func_242455_a() {
			return new Biome(this);
		}
	}
}
