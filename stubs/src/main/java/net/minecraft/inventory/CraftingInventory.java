// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a crafting grid's slots, width by height.
package net.minecraft.inventory;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;

/**
 * Ignores the container, unlike vanilla, which notifies it whenever a slot changes.
 */
public class CraftingInventory implements IInventory {
	private final List<ItemStack> stacks;

	public CraftingInventory(Container container, int width, int height) {
		ItemStack[] slots = new ItemStack[width * height];
		Arrays.fill(slots, ItemStack.field_190927_a);
		this.stacks = Arrays.asList(slots);
	}

	@Override
	public int func_70302_i_() {
		return stacks.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return stacks.get(index);
	}
}
