/*
 * Connects five machines to JEI. JEI finds the class through the annotation and calls its hooks in
 * a fixed order. Categories are created first, with JEI's GUI helper. Then register fills each
 * category with recipes from its maker, adds a clickable region on each machine screen, adds
 * transfer handlers for the matching containers, and lists the machine blocks as catalysts. Every
 * step links to a category through the shared uid strings, so a category, its recipes, click area,
 * transfer handler and catalyst must all use the same constant.
 */
package com.quarirel.liroth.jei;

import com.quarirel.liroth.block.BlockJalsphireCompactor;
import com.quarirel.liroth.block.BlockLirothConvertor;
import com.quarirel.liroth.block.BlockLirothDustCompactor;
import com.quarirel.liroth.block.BlockLirothSplitterBlock;
import com.quarirel.liroth.block.BlockQuantumExtractor;
import com.quarirel.liroth.gui.GuiJalsphireCompactorGUI;
import com.quarirel.liroth.gui.GuiLirothDustCompactorGUI;
import com.quarirel.liroth.gui.GuiLirothGemConversionGUI;
import com.quarirel.liroth.gui.GuiLirothSplitterGUI;
import com.quarirel.liroth.gui.GuiQuantumExtractorGUI;
import com.quarirel.liroth.jei.jelsphirecompactor.JEIJalsphireCompactorCategory;
import com.quarirel.liroth.jei.jelsphirecompactor.JEIJalsphireCompactorRecipeMaker;
import com.quarirel.liroth.jei.lirothdustcompactor.JEILirothDustCompactorCategory;
import com.quarirel.liroth.jei.lirothdustcompactor.JEILirothDustCompactorRecipeMaker;
import com.quarirel.liroth.jei.lirothgemconvertor.JEILirothGemConvertorCategory;
import com.quarirel.liroth.jei.lirothgemconvertor.JEILirothGemConvertorRecipeMaker;
import com.quarirel.liroth.jei.lirothgemsplitter.JEILirothGemSplitterCategory;
import com.quarirel.liroth.jei.lirothgemsplitter.JEILirothGemSplitterRecipeMaker;
import com.quarirel.liroth.jei.quantumextractor.JEIQuantumExtractorCategory;
import com.quarirel.liroth.jei.quantumextractor.JEIQuantumExtractorRecipeMaker;

import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IModIngredientRegistration;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.item.ItemStack;

@JEIPlugin
public class JEILirothPlugin implements IModPlugin {
    @Nullable
    private ISubtypeRegistry subtypeRegistry;
    
    /**
     * Left empty, so no new ingredient types are registered and only existing ones are used.
     */
    @Override
	public void registerIngredients(IModIngredientRegistration registry) {
		}

    /**
     * No subtype rules are registered here.
     */
    @Override
    public void registerItemSubtypes(ISubtypeRegistry subtypeRegistry) {
    

    }
    
    
    @Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
    	// Every category is given the same GUI helper obtained from JEI.
    	IJeiHelpers jeiHelpers = registry.getJeiHelpers();
		IGuiHelper guiHelper = jeiHelpers.getGuiHelper();

		// Categories must exist before register runs, because the recipes, click areas and
		// catalysts added there are filed under these categories' uids.
		registry.addRecipeCategories(new JEILirothGemConvertorCategory(guiHelper));
		registry.addRecipeCategories(new JEILirothGemSplitterCategory(guiHelper));
		registry.addRecipeCategories(new JEIJalsphireCompactorCategory(guiHelper));
		registry.addRecipeCategories(new JEILirothDustCompactorCategory(guiHelper));
		registry.addRecipeCategories(new JEIQuantumExtractorCategory(guiHelper));
		
		
	}
    
    
    @Override
    public void register(IModRegistry registry) {
    	IJeiHelpers jeiHelpers = registry.getJeiHelpers();
    	
    	// Each maker builds its recipe list from the JEI helpers, and the list is filed under the
    	// uid of the matching category created earlier.
    	registry.addRecipes(JEILirothGemConvertorRecipeMaker.getLirothGemConvertorRecipes(jeiHelpers),
    			JEILirothRecipeCategoryUid.GEM_CONVERTOR);
    	
    	registry.addRecipes(JEILirothGemSplitterRecipeMaker.getLirothGemSplitterRecipes(jeiHelpers),
    			JEILirothRecipeCategoryUid.GEM_SPLITTER);
    	
    	registry.addRecipes(JEIJalsphireCompactorRecipeMaker.getJalsphireCompactorRecipes(jeiHelpers),
    			JEILirothRecipeCategoryUid.JALSPHIRE_COMPACTOR);
    	
    	registry.addRecipes(JEILirothDustCompactorRecipeMaker.getLirothDustCompactorRecipes(jeiHelpers),
    			JEILirothRecipeCategoryUid.DUST_COMPACTOR);
    	
    	registry.addRecipes(JEIQuantumExtractorRecipeMaker.getLirothGemSplitterRecipes(jeiHelpers),
    			JEILirothRecipeCategoryUid.QUANTUM_EXTRACTOR);
        
    	// Click areas take x, y, width and height in screen coordinates. For example, clicking the
    	// 37 by 44 region starting at 42, 21 on the conversion screen opens the gem convertor
    	// recipes.
    	registry.addRecipeClickArea(GuiLirothGemConversionGUI.GuiWindow.class, 42, 21, 37, 44,
                JEILirothRecipeCategoryUid.GEM_CONVERTOR);
    	
    	registry.addRecipeClickArea(GuiLirothSplitterGUI.GuiWindow.class, 69, 15, 38, 53,
                JEILirothRecipeCategoryUid.GEM_SPLITTER);
       
        registry.addRecipeClickArea(GuiJalsphireCompactorGUI.GuiWindow.class, 73, 30, 31, 26,
                JEILirothRecipeCategoryUid.JALSPHIRE_COMPACTOR);
    	
    	registry.addRecipeClickArea(GuiLirothDustCompactorGUI.GuiWindow.class, 61, 33, 84, 21,
                JEILirothRecipeCategoryUid.DUST_COMPACTOR);
    	
    	registry.addRecipeClickArea(GuiQuantumExtractorGUI.GuiWindow.class, 83, 19, 35, 29,
                JEILirothRecipeCategoryUid.QUANTUM_EXTRACTOR);
    	
    	
    	
    	
    	// Transfer handlers let the recipe view move items into a machine container. Their numbers
    	// are the first recipe slot, the recipe slot count, the first player inventory slot and
    	// the player slot count.
    	IRecipeTransferRegistry recipeTransferRegistry = registry.getRecipeTransferRegistry();
    	
    	
    	recipeTransferRegistry.addRecipeTransferHandler(GuiLirothGemConversionGUI.GuiContainerMod.class,
    			JEILirothRecipeCategoryUid.GEM_CONVERTOR, 0, 2, 2, 36);
    	
    	
    	recipeTransferRegistry.addRecipeTransferHandler(GuiLirothSplitterGUI.GuiContainerMod.class,
    			JEILirothRecipeCategoryUid.GEM_SPLITTER, 0, 5, 5, 36);
    	
    	
    	recipeTransferRegistry.addRecipeTransferHandler(GuiJalsphireCompactorGUI.GuiContainerMod.class,
    			JEILirothRecipeCategoryUid.JALSPHIRE_COMPACTOR, 0, 3, 3, 36);
    	
    	
    	// For the dust compactor, there are seven recipe slots, 0 to 6, and the player inventory
    	// runs from 7 to 42. In all five handlers the inventory start equals the recipe slot
    	// count, so adding a machine slot shifts both numbers.
    	recipeTransferRegistry.addRecipeTransferHandler(GuiLirothDustCompactorGUI.GuiContainerMod.class,
    			JEILirothRecipeCategoryUid.DUST_COMPACTOR, 0, 7, 7, 36);
    	
    	
    	recipeTransferRegistry.addRecipeTransferHandler(GuiQuantumExtractorGUI.GuiContainerMod.class,
    			JEILirothRecipeCategoryUid.QUANTUM_EXTRACTOR, 0, 5, 5, 36);
    	

    	// Each machine block is listed as the catalyst for its category, so looking up the block's
    	// uses shows that category.
    	registry.addRecipeCatalyst(new ItemStack(BlockLirothConvertor.block),JEILirothRecipeCategoryUid.GEM_CONVERTOR);
    	registry.addRecipeCatalyst(new ItemStack(BlockLirothSplitterBlock.block),JEILirothRecipeCategoryUid.GEM_SPLITTER);
    	registry.addRecipeCatalyst(new ItemStack(BlockJalsphireCompactor.block),JEILirothRecipeCategoryUid.JALSPHIRE_COMPACTOR);
    	registry.addRecipeCatalyst(new ItemStack(BlockLirothDustCompactor.block),JEILirothRecipeCategoryUid.DUST_COMPACTOR);
    	registry.addRecipeCatalyst(new ItemStack(BlockQuantumExtractor.block),JEILirothRecipeCategoryUid.QUANTUM_EXTRACTOR);
    	
    	
    
    	
    	
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {

    }

}
