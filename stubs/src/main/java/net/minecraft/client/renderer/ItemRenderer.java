// Stand-in for Minecraft 1.16.5 (host, not rebuilt): draws item stacks; draws nothing here.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
