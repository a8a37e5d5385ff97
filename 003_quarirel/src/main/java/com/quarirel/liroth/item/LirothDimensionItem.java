/*
 * Item that acts when used on a block face the player may edit. It spawns the
 * LirothDimensionDimension portal at the neighbouring position if world.func_175623_d accepts that
 * position, and it applies a stack cost of one on every use that passes the check.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.world.dimension.LirothDimensionDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class LirothDimensionItem extends Item {
	@ObjectHolder("liroth:lirothdimension")
	public static final Item block = null;

	public LirothDimensionItem() {
		super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200917_a(64).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is one step from the clicked block toward the clicked face, so clicking the
		// upward face of (10, 64, 10) gives (10, 65, 10).
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();

		// If the player check refuses this position, face and stack, nothing changes and FAIL is
		// returned.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			double x = pos.func_177958_n();
			double y = pos.func_177956_o();
			double z = pos.func_177952_p();
			if (world.func_175623_d(pos)) {
				LirothDimensionDimension.portal.portalSpawn(world, pos);
			}
			// This runs whether or not a portal was spawned, so a use on a position that
			// func_175623_d rejects still applies func_222118_a with amount 1.
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			return ActionResultType.SUCCESS;
		}
	}
}
