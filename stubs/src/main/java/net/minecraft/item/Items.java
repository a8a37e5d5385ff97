// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla items the mod names, registered under minecraft ids.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plain items with no creative tab; in the game air has its own item class and the rest use the
 * materials tab.
 */
public class Items {
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
	public static final Item field_151137_ax = register("redstone", new Item(new Item.Properties()));
	public static final Item field_196128_bn = register("lapis_lazuli", new Item(new Item.Properties()));
	public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
	public static final Item field_151074_bl = register("gold_nugget", new Item(new Item.Properties()));
	public static final Item field_191525_da = register("iron_nugget", new Item(new Item.Properties()));
	public static final Item field_151128_bU = register("quartz", new Item(new Item.Properties()));
	public static final Item field_234760_kn_ = register("netherite_scrap", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name));
		return item;
	}
}
