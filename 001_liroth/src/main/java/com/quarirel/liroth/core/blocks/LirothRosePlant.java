/*
 * A plant that can stay only where the block directly beneath it is in either of two tags.
 */
package com.quarirel.liroth.core.blocks;

import com.quarirel.liroth.core.registry.LirothTags;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3620;
import net.minecraft.class_4538;

import org.betterx.bclib.behaviours.interfaces.BehaviourPlant;

public class LirothRosePlant extends BlockCommonPlant implements BehaviourPlant {
	
	public LirothRosePlant(class_3620 color) {
		super(color);
	}

	@Override
	@SuppressWarnings("deprecation")
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		class_2338 blockPos = pos.method_10074();
		class_2680 belowBlockState = world.method_8320(blockPos);
		return this.mayPlaceOn(belowBlockState);
	}

	/**
	 * Accepts a vanilla block tag or the mod's LIROTH_FARMLANDS tag. Anything else makes
	 * method_9558 return false.
	 */
	protected boolean mayPlaceOn(class_2680 state) {
		return state.method_26164(class_3481.field_29822) || state.method_26164(LirothTags.LIROTH_FARMLANDS);
	}
}
