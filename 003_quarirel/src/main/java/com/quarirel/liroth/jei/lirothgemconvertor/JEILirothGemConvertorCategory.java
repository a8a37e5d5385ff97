/*
 * Builds the JEI recipe category for the gem convertor from parts made once in the constructor: a
 * 49x44 background cut from the mod's recipe texture, the convertor block as its icon, and two
 * animated arrows. For each recipe shown, JEI calls setRecipe, which places the single input slot
 * at the top-left and the output slot 26 pixels below it. On each frame, drawExtras paints the
 * arrows beside those two slots. The getters return the same stored objects on every call.
 */
package com.quarirel.liroth.jei.lirothgemconvertor;

import com.quarirel.liroth.block.BlockLirothConvertor;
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

public class JEILirothGemConvertorCategory implements IRecipeCategory<JEILirothGemConvertorRecipe>
{
    private final IDrawable background;
    private final IDrawable icon;
    private final String localizedName;
    /**
     * The two arrows share a texture column and a 50-tick cycle, but fill from opposite sides.
     */
    protected final IDrawableAnimated arrow_0;
    protected final IDrawableAnimated arrow_1;

    /**
     * Slot indices passed to init; JEI requires the index to be unique within the item stack
     * group.
     */
    protected static final int inputSlot = 0;
    protected static final int outputSlot = 1;

    public JEILirothGemConvertorCategory(IGuiHelper guiHelper) {
        background = guiHelper.createDrawable(JEILirothJEIConstants.RECIPE_GUI_LIROTH_MOD, 82, 0, 49, 44);
        icon = guiHelper.createDrawableIngredient(new ItemStack(BlockLirothConvertor.block));

        localizedName = I18n.func_135052_a("gui.jei.category.liroth.gem.convertor", new Object[0]);

        // Cuts a 24x17 region at texture position 137,198 and animates it over 50 ticks from the
        // left; false means not inverted, so it grows rather than shrinks.
        arrow_0 = guiHelper.drawableBuilder(JEILirothJEIConstants.RECIPE_GUI_LIROTH_MOD, 137, 198, 24, 17)
                .buildAnimated(50, IDrawableAnimated.StartDirection.LEFT, false);

        arrow_1 = guiHelper.drawableBuilder(JEILirothJEIConstants.RECIPE_GUI_LIROTH_MOD, 137, 215, 24, 17)
                .buildAnimated(50, IDrawableAnimated.StartDirection.RIGHT, false);
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void drawExtras(Minecraft minecraft)
    {
        // The first arrow sits right of the input slot at 0,0, and the second sits right of the
        // output slot at 0,26.
        arrow_0.draw(minecraft, 24, 0);
        arrow_1.draw(minecraft, 25, 26);
    }

    @Override
    public String getTitle() {
        return this.localizedName;
    }

    @Override
    public String getModName() {
        return "liroth";
    }

    @Override
    public String getUid() {
        // JEI files recipes under this uid, so recipes registered with a different string will not
        // show in this category.
        return "liroth.gem.convertor";
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, JEILirothGemConvertorRecipe recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        // Input slot on top, output slot below it
        guiItemStacks.init(inputSlot, true, 0, 0);
        guiItemStacks.init(outputSlot, false, 0, 26);
        // Fills the input slot and the output slot from the recipe's ingredients.
        guiItemStacks.set(ingredients);
    }
}
