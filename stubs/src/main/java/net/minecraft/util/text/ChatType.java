// Stand-in for Minecraft 1.16.5 (host, not rebuilt): where a chat message is shown.
package net.minecraft.util.text;

public enum ChatType {
	SYSTEM
}
