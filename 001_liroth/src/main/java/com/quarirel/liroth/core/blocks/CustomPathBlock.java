/*
 * Implements a path block whose ground block and farmland are given as Suppliers. When its default
 * state cannot stay at a placement spot, it places its ground block instead. A tool tagged
 * field_42613 turns it into the farmland block.
 */
package com.quarirel.liroth.core.blocks;

import com.quarirel.liroth.core.blocks.basis.FabricToolModifiedBlock;

import java.util.function.Supplier;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2369;
import net.minecraft.class_2680;
import net.minecraft.class_3489;
import net.minecraft.class_4970;

import org.jetbrains.annotations.NotNull;

public class CustomPathBlock extends class_2369 implements FabricToolModifiedBlock {
	private final Supplier<class_2248> dirtBlock;
	private final Supplier<class_2248> farmland;
	public CustomPathBlock(class_4970.class_2251 settings, Supplier<class_2248> dirtBlock, Supplier<class_2248> farmland) {
		super(settings);
		this.dirtBlock = dirtBlock;
		this.farmland = farmland;
	}

	@NotNull
	@Override
	public class_2680 method_9605(class_1750 context) {
		// If the default state fails method_26184 at the clicked position, method_9582 swaps it
		// for dirtBlock's default state. Otherwise the parent's placement result is used.
		return !this.method_9564().method_26184(context.method_8045(), context.method_8037()) ? class_2248.method_9582(this.method_9564(), this.dirtBlock.get().method_9564(), context.method_8045(), context.method_8037()) : super.method_9605(context);
	}

	@Override
	public class_2680 getToolModifiedState(class_2680 state, class_1799 tool) {
		// Only tag field_42613 is handled, and every other tool gets null.
		if (tool.method_31573(class_3489.field_42613)) {
			return farmland.get().method_9564();
		}
		return null;
	}
}
