// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a creative tab with its icon.
package net.minecraft.item;

public abstract class ItemGroup {
	/** The vanilla building blocks, tools and combat tabs; their icons are vanilla items the stand-in lacks, so they show none. */
	public static final ItemGroup field_78030_b = vanilla("building_blocks");
	public static final ItemGroup field_78040_i = vanilla("tools");
	public static final ItemGroup field_78037_j = vanilla("combat");
	public ItemGroup(String label) {
	}

	public abstract ItemStack func_78016_d();

	public boolean hasSearchBar() {
		return false;
	}

	private static ItemGroup vanilla(String label) {
		return new ItemGroup(label) {
			@Override
			public ItemStack func_78016_d() {
				return ItemStack.field_190927_a;
			}
		};
	}
}
