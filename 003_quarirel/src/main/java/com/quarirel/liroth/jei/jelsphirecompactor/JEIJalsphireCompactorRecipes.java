package com.quarirel.liroth.jei.jelsphirecompactor;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Singleton registry of compactor recipes. Each key is the complete input list for one output
 * stack.
 */
public class JEIJalsphireCompactorRecipes {
    /** The static instance of this class */
    private static final JEIJalsphireCompactorRecipes SMELTING_BASE = new JEIJalsphireCompactorRecipes();
    /** The registered recipes, keyed by their inputs. */
    private final Map<List<ItemStack>, ItemStack> smeltingList = Maps.<List<ItemStack>, ItemStack>newHashMap();

    /**
     * Returns the shared instance holding all compactor recipes.
     */
    public static JEIJalsphireCompactorRecipes instance() {
        return SMELTING_BASE;
    }

    private JEIJalsphireCompactorRecipes() {
    }

    /**
     * Adds a recipe from input items, matching any metadata of each item.
     */
    public void addJalsphireCompactorRecipe(Item[] input, ItemStack stack) {
        List<ItemStack> list = new ArrayList<ItemStack>();
        for (Item item : input)
        {
            // compareItemStacks reads the wildcard as any metadata only on the registered side.
            list.add(new ItemStack(item,1, OreDictionary.WILDCARD_VALUE));
        }
        addJalsphireCompactorRecipe(list, stack);
    }

    /**
     * Adds a recipe from input stacks; ignored if an input already belongs to another recipe.
     */
    public void addJalsphireCompactorRecipe(List<ItemStack> input, ItemStack stack) {
        // A recipe that reuses any input item of an existing recipe is dropped with a log line. An
        // empty input list matches nothing, so it is always added.
        if (getSmeltingResult(input) != null) {
            FMLLog.log.info("Ignored liroth recipe with conflicting input: {} = {}", input, stack);
            return;
        }

        this.smeltingList.put(input, stack);
    }

    /**
     * Returns the result of the first recipe sharing any input with the given stacks.
     */
    public ItemStack getSmeltingResult(List<ItemStack> stacks) {
        // One matching stack is enough, and the other inputs of the entry are not checked.
        for (Map.Entry<List<ItemStack>, ItemStack> entry : this.smeltingList.entrySet()) {
            List<ItemStack> input = entry.getKey();
            for (ItemStack inputStack : input) {
                for (ItemStack stack : stacks) {
                    if (compareItemStacks(stack, inputStack)) {
                        return entry.getValue();
                    }
                }
            }
        }

        return null;
    }

    public ItemStack getSmeltingResult(int slot, ItemStack stack) {
        for (Map.Entry<List<ItemStack>, ItemStack> entry : this.smeltingList.entrySet()) {
            List<ItemStack> input = entry.getKey();
            // slot must be below the input count of every entry reached, or get throws
            // IndexOutOfBoundsException.
            if (compareItemStacks(stack, input.get(slot))) {
                return entry.getValue();
            }
        }

        return null;
    }

    /**
     * Compares two itemstacks to ensure that they are the same. This checks both the item and the metadata of the item.
     */
    private boolean compareItemStacks(ItemStack stack1, ItemStack stack2) {
        // The wildcard is honoured only on stack2, the registered input, so a wildcard in the
        // queried stack matches nothing but the same metadata.
        return stack2.func_77973_b() == stack1.func_77973_b() &&
                (stack2.func_77960_j() == OreDictionary.WILDCARD_VALUE || stack2.func_77960_j() == stack1.func_77960_j());
    }

    public Map<List<ItemStack>, ItemStack> getSmeltingList() {
        // Returns the live map, so changes made through it alter the registry.
        return this.smeltingList;
    }
}
