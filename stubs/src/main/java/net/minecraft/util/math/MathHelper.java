// Stand-in for Minecraft 1.16.5 (host, not rebuilt): math helpers.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}
}
