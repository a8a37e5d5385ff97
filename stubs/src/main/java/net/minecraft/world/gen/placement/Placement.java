// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a rule for where a feature goes; with settings it becomes a configured placement.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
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

	/** The positions a feature is tried at, from one position. Placements the mod only names have no rule here. */
	public Stream<BlockPos> positions(ISeedReader world, Random random, DC config, BlockPos pos) {
		throw new UnsupportedOperationException("The stand-in does not generate with placement " + getRegistryName());
	}

	/** How a placement of the stand-in turns one position into positions. */
	public interface Rule {
		Stream<BlockPos> positions(ISeedReader world, Random random, BlockPos pos);
	}

	/** A configured placement named name that follows rule (none: it has no rule here). */
	public static ConfiguredPlacement<NoPlacementConfig> ruled(String name, Rule rule) {
		Placement<NoPlacementConfig> placement = new Placement<NoPlacementConfig>() {
			@Override
			public Stream<BlockPos> positions(ISeedReader world, Random random, NoPlacementConfig config, BlockPos pos) {
				return rule == null ? super.positions(world, random, config, pos) : rule.positions(world, random, pos);
			}
		};
		placement.setRegistryName("minecraft", name);
		return placement.func_227446_a_(NoPlacementConfig.field_236556_b_);
	}
}
