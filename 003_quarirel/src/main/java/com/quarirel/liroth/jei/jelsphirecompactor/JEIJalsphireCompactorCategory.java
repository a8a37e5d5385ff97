/*
 * Describes how the compactor's recipes appear in JEI: a 75x41 background cut from the shared
 * recipe texture, the compactor block as the tab icon, a translated title, and an arrow that fills
 * over time. setRecipe places two input slots in a column and one output slot to their right. It
 * then hands the recipe's ingredients to those slots, inputs into the input slots and the output
 * into the output slot.
 */
package com.quarirel.liroth.jei.jelsphirecompactor;

import com.quarirel.liroth.block.BlockJalsphireCompactor;
import com.quarirel.liroth.jei.JEILirothJEIConstants;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public class JEIJalsphireCompactorCategory implements IRecipeCategory<JEIJalsphireCompactorRecipe> {
    private final IDrawable background;
    private final IDrawable icon;
    private final String localizedName;
    protected final IDrawableAnimated arrow_0;

    /**
     * Slot indices identify each slot to JEI: the inputs take 0 and 1 and the output takes 2.
     */
    protected static final int inputSlot_0	= 0;
    protected static final int inputSlot_1	= 1;
    protected static final int outputSlot_0	= 2;

    public JEIJalsphireCompactorCategory(IGuiHelper guiHelper)
    {
        background = guiHelper.createDrawable(JEILirothJEIConstants.RECIPE_GUI_LIROTH_MOD,0,78,75,41);
        icon = guiHelper.createDrawableIngredient(new ItemStack(BlockJalsphireCompactor.block));
        localizedName = I18n.func_135052_a("gui.jei.category.jalsphire.compactor", new Object[0]);
        // This is the 24x17 texture region at (79,215), which fills from the left over a 50-tick
        // cycle and is not inverted.
        arrow_0 = guiHelper.drawableBuilder(JEILirothJEIConstants.RECIPE_GUI_LIROTH_MOD, 79, 215, 24, 17)
                .buildAnimated(50, IDrawableAnimated.StartDirection.LEFT, false);
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon()
    {
        return icon;
    }

    public void drawExtras(Minecraft minecraft)
    {
        // Drawing at x 21 makes the 24-wide arrow span x 21 to 45, in the gap between the 18-wide
        // input column and the output slot at x 53.
        arrow_0.draw(minecraft, 21, 11);
    }

    @Override
    public String getTitle()
    {
        return localizedName;
    }

    @Override
    public String getModName()
    {
        return "liroth";
    }

    @Override
    public String getUid()
    {
        return "jalsphire.compactor";
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, JEIJalsphireCompactorRecipe recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        guiItemStacks.init(inputSlot_0, true, 0, 0);
        // y 23 leaves a 5-pixel gap below the first 18-pixel input slot.
        guiItemStacks.init(inputSlot_1, true, 0, 23);
        guiItemStacks.init(outputSlot_0, false, 53, 10);

        guiItemStacks.set(ingredients);
    }
}
