/*
 * Offers static entry points for adding machine recipes. Each one forwards to the shared instance
 * of the matching recipe store: quantum extractor, gem splitter, Jalsphire compactor, gem
 * convertor or dust compactor. Overloads accept either items, blocks and arrays, or ready-made
 * stacks and lists. Only the gem convertor overloads reshape their arguments before forwarding.
 * Because every call goes through instance(), recipes gather in one store per machine, whichever
 * overload added them.
 */
package com.quarirel.liroth.jei;

import com.quarirel.liroth.jei.jelsphirecompactor.JEIJalsphireCompactorRecipes;
import com.quarirel.liroth.jei.lirothdustcompactor.JEILirothDustCompactorRecipes;
import com.quarirel.liroth.jei.lirothgemconvertor.JEILirothGemConvertorRecipes;
import com.quarirel.liroth.jei.lirothgemsplitter.JEILirothGemSplitterRecipes;
import com.quarirel.liroth.jei.quantumextractor.JEIQuantumExtractorRecipes;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeHelper {

	/*-----------------------------------------------------------------------*/
	//Quantum Extractor Recipes
	/*-----------------------------------------------------------------------*/
	public static void addQuantumExtactorRecipe(Item input, ItemStack[] output) {
		// The arguments pass through unchanged. The stack and list overload below reaches the same
		// extractor store.
		JEIQuantumExtractorRecipes.instance().addQuantumExtactorRecipe(input, output);
	}
	public static void addQuantumExtactorRecipe(ItemStack input, List<ItemStack> output) {
		JEIQuantumExtractorRecipes.instance().addQuantumExtactorRecipe(input, output);
	}
	
	
	/*-----------------------------------------------------------------------*/
	//Liroth Gem Splitter Recipes
	/*-----------------------------------------------------------------------*/
	public static void addLirothGemSplitterRecipe(Item[] input, ItemStack[] output) {
		// The array form and the list form both add to the one splitter store returned by
		// instance().
		JEILirothGemSplitterRecipes.instance().addLirothGemSplitterRecipe(input, output);
	}
	public static void addLirothGemSplitterRecipe(List<ItemStack> input, List<ItemStack> output) {
		JEILirothGemSplitterRecipes.instance().addLirothGemSplitterRecipe(input, output);
	}
	
	
	/*-----------------------------------------------------------------------*/
	//Jalsphire Compactor Recipes
	/*-----------------------------------------------------------------------*/
	public static void addJalsphireCompactorRecipe(Item[] input, ItemStack output) {
		// A single output stack goes with the array of input items. The list overload below passes
		// input stacks instead of items.
		JEIJalsphireCompactorRecipes.instance().addJalsphireCompactorRecipe(input, output);
	}
	public static void addJalsphireCompactorRecipe(List<ItemStack> input, ItemStack output) {
		JEIJalsphireCompactorRecipes.instance().addJalsphireCompactorRecipe(input, output);
	}
	
	
	/*-----------------------------------------------------------------------*/
	//Liroth Gem Convertor Recipes
	/*-----------------------------------------------------------------------*/
	public static void addLirothGemConvertor(Block input, Block output) {
		// Both blocks are turned into their items before forwarding, so this ends up in the
		// store's Item to Item method, like the overload below.
		JEILirothGemConvertorRecipes.instance().addLirothGemConvertor(Item.func_150898_a(input), Item.func_150898_a(output));
	}
	public static void addLirothGemConvertor(Item input,  Item output) {
		JEILirothGemConvertorRecipes.instance().addLirothGemConvertor(input, output);
	}
	public static void addLirothGemConvertor(Block input, ItemStack output) {
		// Only the input block is converted to its item. The output stack keeps its own count and
		// metadata.
		JEILirothGemConvertorRecipes.instance().addLirothGemConvertor(Item.func_150898_a(input), output);
	}
	public static void addLirothGemConvertor(Item input, ItemStack output) {
		// Wraps the item in a one-item stack with wildcard metadata, so any metadata of that item
		// counts as the input. The Item to Item overload above forwards the bare item instead.
		JEILirothGemConvertorRecipes.instance().addLirothGemConvertor(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), output);
	}
	public static void addLirothGemConvertor(ItemStack input, ItemStack output) {
		JEILirothGemConvertorRecipes.instance().addLirothGemConvertor(input, output);
	}
	
	
	/*-----------------------------------------------------------------------*/
	//Liroth Dust Compactor Recipes
	/*-----------------------------------------------------------------------*/
	public static void addLirothDustCompactorRecipe(Item[] input, ItemStack[] output) {
		// Takes arrays on both sides. The list overload below reaches the same dust compactor
		// store.
		JEILirothDustCompactorRecipes.instance().addLirothDustCompactorRecipe(input, output);
	}
	public static void addLirothDustCompactorRecipe(List<ItemStack> input, List<ItemStack> output) {
		JEILirothDustCompactorRecipes.instance().addLirothDustCompactorRecipe(input, output);
	}
}
