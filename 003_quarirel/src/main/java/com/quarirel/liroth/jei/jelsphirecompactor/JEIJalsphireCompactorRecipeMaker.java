/*
 * Builds the JEI recipe list by reading every entry of the shared compactor recipe map. Each
 * entry's input list and output stack become one recipe object, added in the map's iteration
 * order.
 */
package com.quarirel.liroth.jei.jelsphirecompactor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

public class JEIJalsphireCompactorRecipeMaker
{

    /**
     * The private constructor leaves the static method as the only way to use the class.
     */
    private JEIJalsphireCompactorRecipeMaker()
    {

    }

    public static List<JEIJalsphireCompactorRecipe> getJalsphireCompactorRecipes ( IJeiHelpers helpers )
    {
        helpers.getStackHelper();

        JEIJalsphireCompactorRecipes furnaceRecipes = JEIJalsphireCompactorRecipes.instance();
        Map<List<ItemStack>, ItemStack> smeltingMap = furnaceRecipes.getSmeltingList();

        List<JEIJalsphireCompactorRecipe> recipes = new ArrayList<>();

        for ( Map.Entry<List<ItemStack>, ItemStack> entry : smeltingMap.entrySet() )
        {
            List<ItemStack> input = entry.getKey();
            ItemStack output = entry.getValue();
            JEIJalsphireCompactorRecipe recipe = new JEIJalsphireCompactorRecipe(input, output);
            recipes.add(recipe);

        }
        return recipes;
    }
}
