// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a value that NBT data can hold.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}
