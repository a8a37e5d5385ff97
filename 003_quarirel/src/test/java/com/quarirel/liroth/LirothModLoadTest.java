/*
 * Loads the mod through TestMod and checks what loading built. The first test checks that the
 * element list holds the item group, and that each element with a public Block field named block
 * has it filled and paired with an item of the same id. The second test checks that elements come
 * out in sortid order.
 */
package com.quarirel.liroth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.item.LirothGemFoodItem;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class LirothModLoadTest {
	@Test
	void loadsElementsRegistersBlocksAndFillsHolders() throws Exception {
		LirothMod mod = TestMod.load();
		List<LirothModElements.ModElement> elements = mod.elements.getElements();
		assertTrue(elements.stream().anyMatch(e -> e instanceof LirothItemGroup));
		int blocks = 0;
		for (LirothModElements.ModElement element : elements) {
			Field holder;
			try {
				// getField sees only public fields, so an element without a public block field is
				// skipped rather than failing.
				holder = element.getClass().getField("block");
			} catch (NoSuchFieldException e) {
				continue;
			}
			// Item elements also name their holder block, but its type is Item, so they are
			// skipped here.
			if (!Block.class.isAssignableFrom(holder.getType()))
				continue;
			ResourceLocation name = new ResourceLocation(holder.getAnnotation(ObjectHolder.class).value());
			Block block = ForgeRegistries.BLOCKS.getValue(name);
			assertSame(block, holder.get(null), name.toString());
			// The registered block's func_199767_j must also be the very item registered under the
			// same id.
			assertSame(block.func_199767_j(), ForgeRegistries.ITEMS.getValue(name), name.toString());
			blocks++;
		}
		// Fails a run that checked nothing, for example one where no element carried a block
		// holder.
		assertTrue(blocks > 0);
		ItemStack icon = LirothItemGroup.tab.func_78016_d();
		assertSame(LirothGemFoodItem.block, icon.func_77973_b());
		assertEquals(1, icon.func_190916_E());
	}

	@Test
	void elementsAreBuiltInSortIdOrder() {
		List<LirothModElements.ModElement> elements = TestMod.load().elements.getElements();
		// Equal sortids pass; only a decrease between neighbours fails.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
	}
}
