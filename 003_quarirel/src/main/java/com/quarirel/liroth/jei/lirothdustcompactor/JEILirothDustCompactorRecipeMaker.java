/*
 * Builds the JEI recipe list from the shared dust compactor map, creating one recipe per entry in
 * the map's iteration order.
 */
package com.quarirel.liroth.jei.lirothdustcompactor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

public class JEILirothDustCompactorRecipeMaker
{

    private JEILirothDustCompactorRecipeMaker()
    {

    }

    public static List<JEILirothDustCompactorRecipe> getLirothDustCompactorRecipes ( IJeiHelpers helpers )
    {
        helpers.getStackHelper();

        JEILirothDustCompactorRecipes furnaceRecipes = JEILirothDustCompactorRecipes.instance();
        Map<List<ItemStack>, List<ItemStack>> smeltingMap = furnaceRecipes.getSmeltingList();

        List<JEILirothDustCompactorRecipe> recipes = new ArrayList<>();

        // The map is keyed by outputs, with the inputs as values
        for ( Map.Entry<List<ItemStack>, List<ItemStack>> entry : smeltingMap.entrySet() )
        {
            // Taking the value as the inputs and the key as the outputs follows the registry's
            // storage layout. Swapping them would put the outputs in the top input row.
            List<ItemStack> input = entry.getValue();
            List<ItemStack> output = entry.getKey();
            JEILirothDustCompactorRecipe recipe = new JEILirothDustCompactorRecipe(input, output);
            recipes.add(recipe);

        }
        return recipes;
    }
}
