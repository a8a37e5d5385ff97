/*
 * Builds one JEI recipe for each entry of the splitter registry, whose map is keyed by input list
 * and holds output lists.
 */
package com.quarirel.liroth.jei.lirothgemsplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

public class JEILirothGemSplitterRecipeMaker
{
    private JEILirothGemSplitterRecipeMaker()
    {
    }

    public static List<JEILirothGemSplitterRecipe> getLirothGemSplitterRecipes(IJeiHelpers helpers)
    {
        helpers.getStackHelper();
        JEILirothGemSplitterRecipes furnaceRecipes = JEILirothGemSplitterRecipes.instance();

        Map<List<ItemStack>, List<ItemStack>> smeltingMap = furnaceRecipes.getSmeltingList();
        List<JEILirothGemSplitterRecipe> recipes = new ArrayList<>();
        for (Map.Entry<List<ItemStack>, List<ItemStack>> entry : smeltingMap.entrySet()) {
            List<ItemStack> input = entry.getKey();
            List<ItemStack> output = entry.getValue();

            // The lists pass in exactly as stored, so inputs registered through the Item[]
            // overload keep wildcard damage.
            JEILirothGemSplitterRecipe recipe = new JEILirothGemSplitterRecipe(input, output);
            recipes.add(recipe);
        }

        return recipes;
    }
}
