/*
 * Works like the dimension item, but for WorldLirothEnd. Using it on a block face targets the
 * neighbouring position, checks entity.func_175151_a, spawns a portal there via
 * WorldLirothEnd.portal when world.func_175623_d holds, and then damages the stack by one.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.creativetab.TabLiroth;
import com.quarirel.liroth.world.WorldLirothEnd;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemLirothEnd extends Item {
	/**
	 * Null until Forge injects the item registered under liroth:lirothend.
	 */
	@GameRegistry.ObjectHolder("liroth:lirothend")
	public static final Item block = null;

	public ItemLirothEnd() {
		field_77777_bU = 1;
		func_77656_e(64);
		func_77637_a(TabLiroth.tab);
	}


	@Override
	public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		pos = pos.func_177972_a(facing);

		ItemStack itemstack = entity.func_184586_b(hand);
		// FAIL returns before func_77972_a, so a rejected use costs no durability.
		if (!entity.func_175151_a(pos, facing, itemstack)) {
			return EnumActionResult.FAIL;
		} else {
			if (world.func_175623_d(pos)) {
				WorldLirothEnd.portal.portalSpawn(world, pos);
			}
			// This runs whether or not a portal spawned, as long as the first check passed.
			itemstack.func_77972_a(1, entity);
			return EnumActionResult.SUCCESS;
		}
	}
}
