// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a player's game-mode abilities.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75098_d;
	public boolean field_75099_e = true;
}
