// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla status effects the mod names.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_180152_w = new Effect("health_boost");
	public static final Effect field_76443_y = new Effect("saturation");
}
