/*
 * Wraps one gem splitter recipe for JEI as a list of input stacks and a list of output stacks.
 */
package com.quarirel.liroth.jei.lirothgemsplitter;

import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEILirothGemSplitterRecipe implements IRecipeWrapper
{
    private final List<List<ItemStack>> inputs;
    private final List<List<ItemStack>> outputs;

    /**
     * Wrapping each list in a singleton makes each loop in getIngredients run once, handing JEI
     * the whole list, with each stack in it becoming its own ingredient.
     */
    public JEILirothGemSplitterRecipe(List<ItemStack> inputs, List<ItemStack> outputs) {
        this.inputs = Collections.singletonList(inputs);
        this.outputs = Collections.singletonList(outputs);
    }

    @Override
    public void getIngredients(IIngredients ingredients)
    {
        for (List<ItemStack> stack : inputs) {
            ingredients.setInputs(VanillaTypes.ITEM, stack);
        }
        for (List<ItemStack> stack : outputs) {
            ingredients.setOutputs(VanillaTypes.ITEM, stack);
        }
    }

    /**
     * No text or extras are drawn over the recipe.
     */
    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
    }
}
