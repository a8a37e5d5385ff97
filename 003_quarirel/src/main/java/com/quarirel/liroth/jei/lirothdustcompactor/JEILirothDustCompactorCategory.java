/*
 * Describes how the dust compactor's recipes appear in JEI: a 109x65 background from the shared
 * recipe texture, the dust compactor block as the icon, a translated title, and a downward-filling
 * arrow. setRecipe lays out four input slots in a top row and three output slots in a bottom row
 * under the last three inputs. drawExtras puts an arrow between the rows above each output. The
 * recipe's inputs then fill slots 0 to 3 and its outputs fill slots 4 to 6.
 */
package com.quarirel.liroth.jei.lirothdustcompactor;

import com.quarirel.liroth.block.BlockLirothDustCompactor;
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

public class JEILirothDustCompactorCategory implements IRecipeCategory<JEILirothDustCompactorRecipe> {
    private final IDrawable background;
    private final IDrawable icon;
    private final String localizedName;
    protected final IDrawableAnimated arrow_0;

    protected static final int inputSlot_0	= 0;
    protected static final int inputSlot_1	= 1;
    protected static final int inputSlot_2	= 2;
    protected static final int inputSlot_3	= 3;
    /**
     * The output indices follow the four input indices in order.
     */
    protected static final int outputSlot_0	= 4;
    protected static final int outputSlot_1	= 5;
    protected static final int outputSlot_2	= 6;

    public JEILirothDustCompactorCategory(IGuiHelper guiHelper)
    {
        background = guiHelper.createDrawable(JEILirothJEIConstants.RECIPE_GUI_LIROTH_MOD,0,119,109,65);
        icon = guiHelper.createDrawableIngredient(new ItemStack(BlockLirothDustCompactor.block));
        localizedName = I18n.func_135052_a("gui.jei.category.liroth.dust.convertor", new Object[0]);
        // This is the 14x19 texture region at (89,232), which fills from the top over a 50-tick
        // cycle and is not inverted.
        arrow_0 = guiHelper.drawableBuilder(JEILirothJEIConstants.RECIPE_GUI_LIROTH_MOD, 89, 232, 14, 19)
                .buildAnimated(50, IDrawableAnimated.StartDirection.TOP, false);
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
        // Each arrow sits 2 pixels right of its output slot's x (29 + 2 = 31), which centres the
        // 14-wide arrow over the 18-wide slot. It spans y 19 to 38, between the two rows.
        arrow_0.draw(minecraft, 31, 19);
        arrow_0.draw(minecraft, 60, 19);
        arrow_0.draw(minecraft, 89, 19);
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
        return "liroth.dust.convertor";
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, JEILirothDustCompactorRecipe recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        guiItemStacks.init(inputSlot_0, true, 0, 0);
        guiItemStacks.init(inputSlot_1, true, 29, 0);
        guiItemStacks.init(inputSlot_2, true, 58, 0);
        guiItemStacks.init(inputSlot_3, true, 87, 0);
        // y 43 places the outputs just below the arrows, which end at y 38. The x 0 column has no
        // output beneath it.
        guiItemStacks.init(outputSlot_0, false, 29, 43);
        guiItemStacks.init(outputSlot_1, false, 58, 43);
        guiItemStacks.init(outputSlot_2, false, 87, 43);

        guiItemStacks.set(ingredients);
    }
}
