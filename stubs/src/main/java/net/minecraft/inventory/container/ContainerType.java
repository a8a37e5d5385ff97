// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the kind of a menu; menus name it when built.
package net.minecraft.inventory.container;

public class ContainerType<T extends Container> {
}
