package com.quarirel.liroth.jei.lirothgemsplitter;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLLog;

/**
 * Single shared registry of splitter recipes, keyed by input list with the output list as value.
 */
public class JEILirothGemSplitterRecipes
{
    private static final JEILirothGemSplitterRecipes SMELTING_BASE = new JEILirothGemSplitterRecipes();

    /** The list of smelting results. */
    private final Map<List<ItemStack>, List<ItemStack>> smeltingList = Maps.newHashMap();

    public static JEILirothGemSplitterRecipes instance()
    {
        return SMELTING_BASE;
    }

    private JEILirothGemSplitterRecipes()
    {
    }

    public void addLirothGemSplitterRecipe(Item[] input, ItemStack[] stack)
    {
        List<ItemStack> list_i = new ArrayList<>();
        for (Item item : input)
        {
            // Every input becomes a wildcard stack, while outputs keep the exact stacks given.
            list_i.add(new ItemStack(item, 1, Short.MAX_VALUE));
        }
        // Arrays.asList is backed by the caller's array, so later writes to it change the stored
        // outputs.
        addLirothGemSplitterRecipe(list_i, Arrays.asList(stack));
    }

    public void addLirothGemSplitterRecipe(List<ItemStack> input, List<ItemStack> stack)
    {
        // The inputs are tested against registered inputs, and any overlap logs the recipe and
        // drops it.
        if(getSmeltingResult(input) != null) {
            FMLLog.log.info("Ignored liroth recipe with conflicting input: {} = {}", input, stack);
            return;
        }
        smeltingList.put(input, stack);
    }

    /**
     * Returns the result of smelting an item.
     */
    public List<ItemStack> getSmeltingResult(List<ItemStack> stacks)
    {
        // Matches when any given stack equals any input position; with several matching entries,
        // HashMap order decides which result comes back.
        for (Map.Entry<List<ItemStack>, List<ItemStack>> entry : smeltingList.entrySet()) {
            List<ItemStack> input = entry.getKey();

            for (ItemStack stack_in : input)
            {
                for (ItemStack stack : stacks) {
                    if (compareItemStacks(stack, stack_in)) {
                        // Returns the stored list itself, not a copy.
                        return entry.getValue();
                    }
                }
            }
        }
        // Null when nothing matches, including for an empty argument list.
        return null;
    }

    /**
     * Returns the result of smelting an item.
     */
    public List<ItemStack> getSmeltingResult(int slot, ItemStack stack)
    {
        // Only the input at position slot is compared; an entry with fewer than slot+1 inputs
        // throws IndexOutOfBoundsException.
        for (Map.Entry<List<ItemStack>, List<ItemStack>> entry : smeltingList.entrySet()) {
            List<ItemStack> input = entry.getKey();

            if (compareItemStacks(stack, input.get(slot))) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Compares two itemstacks to ensure that they are the same. This checks both the item and the metadata of the item.
     */
    private boolean compareItemStacks(ItemStack stack1, ItemStack stack2)
    {
        return stack2.func_77973_b() == stack1.func_77973_b() && (stack2.func_77960_j() == Short.MAX_VALUE || stack2.func_77960_j() == stack1.func_77960_j());
    }

    public Map<List<ItemStack>, List<ItemStack>> getSmeltingList()
    {
        return this.smeltingList;
    }
}
