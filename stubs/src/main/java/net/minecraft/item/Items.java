// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla items the mod names, registered under minecraft ids.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name));
		return item;
	}
}
