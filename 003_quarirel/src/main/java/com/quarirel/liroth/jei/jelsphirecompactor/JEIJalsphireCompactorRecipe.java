/*
 * Wraps one compactor recipe for JEI, reporting its input stacks and its single output stack as
 * item ingredients and drawing nothing extra.
 */
package com.quarirel.liroth.jei.jelsphirecompactor;

import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIJalsphireCompactorRecipe implements IRecipeWrapper
{
    private final List<List<ItemStack>> inputs;
    private final ItemStack output;

    public JEIJalsphireCompactorRecipe(List<ItemStack> inputs, ItemStack output)
    {
        // The singleton wrap makes the loop in getIngredients run once. That passes the whole
        // input list, so each stack in it becomes its own input.
        this.inputs = Collections.singletonList(inputs);
        this.output = output;
    }

    @Override
    public void getIngredients( IIngredients ingredients ) {
        for (List<ItemStack> stack : this.inputs)
        {
            ingredients.setInputs(VanillaTypes.ITEM, stack);
        }
        ingredients.setOutput(VanillaTypes.ITEM, this.output);

    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {}

}
