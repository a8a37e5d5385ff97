/*
 * Spawns a portal when used on a block. func_195939_a takes a position derived from the clicked
 * spot in the use context and checks the player's permission there. It calls
 * DevastatedPlainsDimension.portal.portalSpawn only if func_175623_d is true for that position.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.world.dimension.DevastatedPlainsDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class DevastatedPlainsItem extends Item {
	@ObjectHolder("liroth:devastatedplains")
	public static final Item block = null;

	public DevastatedPlainsItem() {
		super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// A refused check ends with FAIL, leaving both the world and the stack unchanged.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}
		double x = pos.func_177958_n();
		double y = pos.func_177956_o();
		double z = pos.func_177952_p();
		if (world.func_175623_d(pos)) {
			DevastatedPlainsDimension.portal.portalSpawn(world, pos);
		}
		// Runs after a passed check whether or not the portal was spawned, so the stack is charged
		// 1 and SUCCESS comes back in both cases.
		itemstack.func_222118_a(1, entity, user -> user.func_213334_d(context.func_221531_n()));
		return ActionResultType.SUCCESS;
	}
}
