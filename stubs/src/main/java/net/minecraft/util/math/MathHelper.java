// Stand-in for Minecraft 1.16.5 (host, not rebuilt): math helpers.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static int func_76143_f(double value) {
		return (int) Math.ceil(value);
	}

	public static double func_151237_a(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}
}
