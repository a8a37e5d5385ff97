/*
 * Wraps one dust compactor recipe for JEI, reporting a list of input stacks and a list of output
 * stacks as item ingredients and drawing nothing extra.
 */
package com.quarirel.liroth.jei.lirothdustcompactor;

import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEILirothDustCompactorRecipe implements IRecipeWrapper
{
    private final List<List<ItemStack>> inputs;
    private final List<List<ItemStack>> outputs;

    public JEILirothDustCompactorRecipe(List<ItemStack> inputs, List<ItemStack> outputs)
    {
        this.inputs = Collections.singletonList(inputs);
        // Both lists are wrapped once, so each loop in getIngredients runs a single time and each
        // stack in the inner list becomes its own slot.
        this.outputs = Collections.singletonList(outputs);
    }

    @Override
    public void getIngredients( IIngredients ingredients ) {
        for (List<ItemStack> stack : this.inputs)
        {
            ingredients.setInputs(VanillaTypes.ITEM, stack);
        }
        for (List<ItemStack> stack : this.outputs)
        {
            ingredients.setOutputs(VanillaTypes.ITEM, stack);
        }

    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {}

}
