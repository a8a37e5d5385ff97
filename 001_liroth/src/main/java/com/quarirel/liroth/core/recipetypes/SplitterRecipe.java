/*
 * A splitter recipe of type LIROTH_SPLITTING. It matches only when the input's method_59987 is
 * false and slot 0 passes the ingredient test. Its output methods return method_7972 of the stored
 * result, except method_8110, which hands back the stored stack itself. Its icon stack is built
 * from LIROTH_SPLITTER.
 */
package com.quarirel.liroth.core.recipetypes;

import com.quarirel.liroth.core.registry.LirothBlocks;
import com.quarirel.liroth.core.registry.LirothRecipeTypes;
import com.quarirel.liroth.util.RandomizedOutputIngredient;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_9695;

import org.jetbrains.annotations.NotNull;

public class SplitterRecipe extends AbstractSplitterRecipe {
	public SplitterRecipe(class_2960 id,
									 String string,
									 class_1856 ingredient,
									 class_1799 result,
									 RandomizedOutputIngredient bonus,
									 RandomizedOutputIngredient bonus2,
									 float experience,
									 int cookingTime) {
		// The other fields are stored by the superclass, where the serializer reads them.
		super(LirothRecipeTypes.LIROTH_SPLITTING,id, string, ingredient, result,bonus,bonus2, experience, cookingTime);
	}

	@Override
	public class_1799 assemble(class_1263 wrapper, class_5455 registryAccess) {
		return this.result.method_7972();
	}

	public boolean method_8115(class_9695 container, class_1937 level) {
		// The && means slot 0 is tested only after method_59987 returns false. No slot other than
		// 0 is checked.
		return !container.method_59987() && this.ingredient.method_8093(container.method_59984(0));
	}

	@NotNull
	public class_1799 method_8116(class_9695 input, class_7225.class_7874 provider) {
		return this.result.method_7972();
	}

	@NotNull
	public class_1799 method_8110(class_7225.class_7874 provider) {
		// Unlike method_8116 and assemble, this returns the stored field without calling
		// method_7972.
		return this.result;
	}

	@NotNull
	public class_1799 method_17447() {
		// Builds a new stack on each call.
		return new class_1799(LirothBlocks.LIROTH_SPLITTER);
	}
}
