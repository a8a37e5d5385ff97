// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a shield, raised while it is being used; its durability and use duration come from the mod.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ShieldItem extends Item {
	public ShieldItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BLOCK;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		player.func_184598_c(hand);
		return new ActionResult<>(ActionResultType.CONSUME, player.func_184586_b(hand));
	}
}
