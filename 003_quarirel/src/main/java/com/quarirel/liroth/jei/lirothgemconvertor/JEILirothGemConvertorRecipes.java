package com.quarirel.liroth.jei.lirothgemconvertor;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLLog;

/**
 * Single shared registry of convertor recipes, keyed by result with the input as value.
 */
public class JEILirothGemConvertorRecipes
{
    private static final JEILirothGemConvertorRecipes SMELTING_BASE = new JEILirothGemConvertorRecipes();

    /** The list of smelting results. */
    private final Map<ItemStack, ItemStack> smeltingList = Maps.newHashMap();

    public static JEILirothGemConvertorRecipes instance()
    {
        return SMELTING_BASE;
    }

    private JEILirothGemConvertorRecipes()
    {
    }

    public void addLirothGemConvertor(Block input, Block stack)
    {
        addLirothGemConvertor(Item.func_150898_a(input), Item.func_150898_a(stack));
    }

    public void addLirothGemConvertor(Item input, Item stack)
    {
        // Short.MAX_VALUE makes the stack match any value in compareItemStacks.
        addLirothGemConvertor(new ItemStack(input, 1, Short.MAX_VALUE), new ItemStack(stack, 1, Short.MAX_VALUE));
    }

    public void addLirothGemConvertor(Block input, ItemStack stack)
    {
        addLirothGemConvertor(Item.func_150898_a(input), stack);
    }

    public void addLirothGemConvertor(Item input, ItemStack stack)
    {
        addLirothGemConvertor(new ItemStack(input, 1, Short.MAX_VALUE), stack);
    }

    public void addLirothGemConvertor(ItemStack input, ItemStack stack)
    {
        // A recipe whose input matches an already registered input is logged and dropped, so the
        // earlier registration wins.
        if(getSmeltingResult(input) != null) {
            FMLLog.log.info("Ignored liroth recipe with conflicting input: {} = {}", input, stack);
            return;
        }
        smeltingList.put(stack, input);
    }

    /**
     * Returns the result of smelting an item.
     */
    public List<ItemStack> getSmeltingResult(ItemStack stack)
    {
        List<ItemStack> out_list = new ArrayList<>();
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet())
        {
            if (compareItemStacks(stack, entry.getValue()))
            {
                out_list.add(entry.getKey().func_77946_l());
            }
        }

        // Returns null rather than an empty list when nothing matches, so callers must null-check.
        return out_list.size()==0?null:out_list;
    }

    /**
     * Compares two itemstacks to ensure that they are the same. This checks both the item and the metadata of the item.
     */
    private boolean compareItemStacks(ItemStack stack1, ItemStack stack2)
    {
        // Only the second stack's Short.MAX_VALUE acts as a wildcard, so argument order matters.
        return stack2.func_77973_b() == stack1.func_77973_b() && (stack2.func_77960_j() == Short.MAX_VALUE || stack2.func_77960_j() == stack1.func_77960_j());
    }

    public Map<ItemStack, ItemStack> getSmeltingList()
    {
        // Returns the live map; changes made through it alter the registry.
        return this.smeltingList;
    }
}
