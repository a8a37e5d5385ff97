// Stand-in for Forge (host, not rebuilt): a plant, as the block under it is asked whether it holds it.
package net.minecraftforge.common;

public interface IPlantable {
}
