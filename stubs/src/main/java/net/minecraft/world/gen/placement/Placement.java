// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a rule for where a feature goes; with settings it becomes a configured placement.
package net.minecraft.world.gen.placement;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
	/** Count per chunk, with a chance of extra. */
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = vanilla("count_extra");
	/** Count per chunk chosen by the noise level. */
	public static final Placement<NoiseDependant> field_242900_d = vanilla("count_noise");

	protected Placement() {
	}

	private static <DC extends IPlacementConfig> Placement<DC> vanilla(String name) {
		Placement<DC> placement = new Placement<>();
		placement.setRegistryName("minecraft", name);
		return placement;
	}

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
