/*
 * Swaps a main-hand corrupted blade for one projectile-form item, or the projectile form back for
 * a blade, as in the damage-keeping swap. No tag or damage is carried over, so each new stack
 * starts at damage 0. Only the entity dependency is needed; without it the method logs and
 * returns.
 */
package com.quarirel.liroth.procedure;

import com.quarirel.liroth.ElementsLiroth;
import com.quarirel.liroth.item.ItemCorruptedLirothianBlade;
import com.quarirel.liroth.item.ItemCorruptedLirothianBladeProjectile;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsLiroth.ModElement.Tag
public class ProcedureWCLBSwapOnKeyPress extends ElementsLiroth.ModElement {
	public ProcedureWCLBSwapOnKeyPress(ElementsLiroth instance) {
		super(instance, 543);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WCLBSwapOnKeyPress!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is tested against the empty stack, which matches neither item.
		if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
				ItemCorruptedLirothianBlade.block, 1).func_77973_b())) {
			// Living entities that are not players pass the hand check but get neither a removal
			// nor a new item.
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(
						new ItemStack(ItemCorruptedLirothianBlade.block, 1).func_77973_b(), -1, 1, null);
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemCorruptedLirothianBladeProjectile.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
		} else {
			if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
					ItemCorruptedLirothianBladeProjectile.block, 1).func_77973_b())) {
				// Removes at most one projectile-form item of any metadata or tag before the blade
				// is given.
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174925_a(
							new ItemStack(ItemCorruptedLirothianBladeProjectile.block, 1).func_77973_b(), -1, 1,
							null);
				if (entity instanceof EntityPlayer) {
					ItemStack _setstack = new ItemStack(ItemCorruptedLirothianBlade.block, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
				}
			}
		}
	}
}
