package com.quarirel.liroth.jei.lirothdustcompactor;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Singleton registry of dust compactor recipes. Because outputs are the keys, every lookup scans
 * the inputs of all entries.
 */
public class JEILirothDustCompactorRecipes {
    /** The static instance of this class */
    private static final JEILirothDustCompactorRecipes SMELTING_BASE = new JEILirothDustCompactorRecipes();
    /** The registered recipes, keyed by their outputs with the inputs as values. */
    private final Map<List<ItemStack>, List<ItemStack>> smeltingList = Maps.<List<ItemStack>, List<ItemStack>>newHashMap();

    /**
     * Returns the shared instance holding all dust compactor recipes.
     */
    public static JEILirothDustCompactorRecipes instance() {
        return SMELTING_BASE;
    }

    private JEILirothDustCompactorRecipes() {
    }

    /**
     * Adds a recipe from input items, matching any metadata of each item.
     */
    public void addLirothDustCompactorRecipe(Item[] input, ItemStack[] stack) {
        List<ItemStack> list = new ArrayList<ItemStack>();
        for (Item item : input)
        {
            // compareItemStacks reads the wildcard as any metadata only on the registered side.
            list.add(new ItemStack(item,1,OreDictionary.WILDCARD_VALUE));
        }
        // Arrays.asList wraps the array without copying it, so later writes to the array show up
        // in the stored outputs.
        addLirothDustCompactorRecipe(list, Arrays.asList(stack));
    }

    /**
     * Adds a recipe from input stacks; ignored if an input already belongs to another recipe.
     */
    public void addLirothDustCompactorRecipe(List<ItemStack> input, List<ItemStack> stack) {
        // A recipe that reuses any input item of an existing recipe is dropped with a log line. An
        // empty input list matches nothing, so it is always added.
        if (getSmeltingResult(input) != null) {
            FMLLog.log.info("Ignored liroth recipe with conflicting input: {} = {}", input, stack);
            return;
        }

        // put replaces any entry whose output list is equal, and that entry's inputs are lost.
        this.smeltingList.put(stack, input);
    }

    /**
     * Returns the outputs of the first recipe sharing any input with the given stacks.
     */
    public List<ItemStack> getSmeltingResult(List<ItemStack> stacks) {
        for (Map.Entry<List<ItemStack>, List<ItemStack>> entry : this.smeltingList.entrySet()) {
            List<ItemStack> input = entry.getValue();
            // One matching stack is enough, and the other inputs of the entry are not checked.
            for (ItemStack inputStack : input) {
                for (ItemStack stack : stacks) {
                    if (compareItemStacks(stack, inputStack)) {
                        return entry.getKey();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Compares two itemstacks to ensure that they are the same. This checks both the item and the metadata of the item.
     */
    private boolean compareItemStacks(ItemStack stack1, ItemStack stack2) {
        // The wildcard is honoured only on stack2, the registered input.
        return stack2.func_77973_b() == stack1.func_77973_b() &&
                (stack2.func_77960_j() == OreDictionary.WILDCARD_VALUE || stack2.func_77960_j() == stack1.func_77960_j());
    }

    public Map<List<ItemStack>, List<ItemStack>> getSmeltingList() {
        // Returns the live map, so changes made through it alter the registry.
        return this.smeltingList;
    }

    public List<ItemStack> getSmeltingResult(int slot, ItemStack stack) {
        for (Map.Entry<List<ItemStack>, List<ItemStack>> entry : this.smeltingList.entrySet()) {
            List<ItemStack> input = entry.getValue();
            // slot must be below the input count of every entry reached, or get throws
            // IndexOutOfBoundsException.
            if (compareItemStacks(stack, input.get(slot))) {
                return entry.getKey();
            }
        }

        return null;
    }
}
