/*
 * Used on a block face, the item checks the neighbouring position with func_175151_a and returns
 * FAIL if that check refuses. Otherwise it asks WorldJalsphirePlains.portal to spawn a portal when
 * func_175623_d holds there. In both of those cases it applies func_77972_a with 1 to the held
 * stack and returns SUCCESS.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.creativetab.TabLiroth;
import com.quarirel.liroth.world.WorldJalsphirePlains;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemJalsphirePlains extends Item {
	@GameRegistry.ObjectHolder("liroth:jalsphireplains")
	public static final Item block = null;
	public ItemJalsphirePlains() {
		this.field_77777_bU = 1;
		func_77656_e(64);
		this.func_77637_a(TabLiroth.tab);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing facing,
			float hitX, float hitY, float hitZ) {
		// From here on the method works on the neighbouring position, not on the clicked block.
		pos = pos.func_177972_a(facing);
		ItemStack itemstack = entity.func_184586_b(hand);
		if (!entity.func_175151_a(pos, facing, itemstack)) {
			return EnumActionResult.FAIL;
		} else {
			if (world.func_175623_d(pos)) {
				WorldJalsphirePlains.portal.portalSpawn(world, pos);
			}
			itemstack.func_77972_a(1, entity);
			return EnumActionResult.SUCCESS;
		}
	}
}
