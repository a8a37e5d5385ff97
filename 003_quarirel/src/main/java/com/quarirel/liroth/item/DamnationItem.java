/*
 * Spawns a portal when used on a block. func_195939_a derives a position from the use context and
 * asks the player whether it may act there. It calls DamnationDimension.portal.portalSpawn only
 * when the world's func_175623_d reports true for that position.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.world.dimension.DamnationDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class DamnationItem extends Item {
	@ObjectHolder("liroth:damnation")
	public static final Item block = null;

	public DamnationItem() {
		super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// When the player refuses, FAIL is returned before the world or the stack is touched.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}
		double x = pos.func_177958_n();
		double y = pos.func_177956_o();
		double z = pos.func_177952_p();
		if (world.func_175623_d(pos)) {
			DamnationDimension.portal.portalSpawn(world, pos);
		}
		// Reached whether or not a portal spawned, so the stack is charged 1 and SUCCESS is
		// returned even when the position test fails.
		itemstack.func_222118_a(1, entity, user -> user.func_213334_d(context.func_221531_n()));
		return ActionResultType.SUCCESS;
	}
}
