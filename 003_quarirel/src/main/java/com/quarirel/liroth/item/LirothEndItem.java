/*
 * Follows the same use flow as LirothDimensionItem but spawns the LirothEndDimension portal. The
 * target is the position beside the clicked face, and a failed player check returns FAIL.
 * Otherwise the portal appears only where func_175623_d accepts the position.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.world.dimension.LirothEndDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class LirothEndItem extends Item {
	@ObjectHolder("liroth:lirothend")
	public static final Item block = null;

	public LirothEndItem() {
		super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// Because the position is offset by the clicked face, the portal goes in front of that
		// face and never into the clicked block itself.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();

		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			double x = pos.func_177958_n();
			double y = pos.func_177956_o();
			double z = pos.func_177952_p();
			if (world.func_175623_d(pos)) {
				LirothEndDimension.portal.portalSpawn(world, pos);
			}
			// This is applied on every use that passes the player check, including uses where no
			// portal was spawned.
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			return ActionResultType.SUCCESS;
		}
	}
}
