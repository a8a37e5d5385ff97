// Stand-in for Forge (host, not rebuilt): the kind of plant the mod names.
package net.minecraftforge.common;

public final class PlantType {
	public static final PlantType DESERT = new PlantType();

	private PlantType() {
	}
}
