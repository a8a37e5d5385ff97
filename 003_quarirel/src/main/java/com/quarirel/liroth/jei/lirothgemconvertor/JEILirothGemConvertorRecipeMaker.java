/*
 * Turns each entry of the gem convertor registry into one JEI recipe, returned in map iteration
 * order.
 */
package com.quarirel.liroth.jei.lirothgemconvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEILirothGemConvertorRecipeMaker
{
    private JEILirothGemConvertorRecipeMaker()
    {
    }

    public static List<JEILirothGemConvertorRecipe> getLirothGemConvertorRecipes(IJeiHelpers helpers)
    {
        IStackHelper stackHelper = helpers.getStackHelper();
        JEILirothGemConvertorRecipes furnaceRecipes = JEILirothGemConvertorRecipes.instance();

        Map<ItemStack, ItemStack> smeltingMap = furnaceRecipes.getSmeltingList();
        List<JEILirothGemConvertorRecipe> recipes = new ArrayList<>();
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingMap.entrySet()) {
            // The registry stores entries output-to-input, so the value is the input and the key
            // is the output.
            ItemStack input = entry.getValue();
            ItemStack output = entry.getKey();

            // Registered inputs carry wildcard damage, and the stack helper expands such a stack
            // into its subtypes so each variant is listed.
            List<ItemStack> inputs = stackHelper.getSubtypes(input);

            JEILirothGemConvertorRecipe recipe = new JEILirothGemConvertorRecipe(inputs, output);
            recipes.add(recipe);
        }

        return recipes;
    }
}
