// Stand-in for Minecraft 1.16.5 (host, not rebuilt): text shown to players.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
