/*
 * When the main-hand item is the corrupted blade, swaps it for the projectile form, and the
 * reverse when the projectile is held. Item damage is carried across through the "clbd" double in
 * the tag of the passed itemstack. Only the main-hand item decides the branch; itemstack itself is
 * never checked against either item. If entity or itemstack is missing from the map, the method
 * logs and returns without changing anything.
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsLiroth.ModElement.Tag
public class ProcedureCLBSwapOnKeyPressed extends ElementsLiroth.ModElement {
	public ProcedureCLBSwapOnKeyPressed(ElementsLiroth instance) {
		super(instance, 542);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CLBSwapOnKeyPressed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure CLBSwapOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Items are compared by identity; the stack built here only supplies the blade item. A
		// non-living entity is tested against the empty stack, which matches neither item.
		if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
				ItemCorruptedLirothianBlade.block, 1).func_77973_b())) {
			{
				ItemStack _stack = itemstack;
				// Damage is stored in the tag before the inventory changes, so the later reads use
				// this saved copy; for example, damage 37 is saved as 37.0 and the new stack gets
				// 37.
				if (!_stack.func_77942_o())
					_stack.func_77982_d(new NBTTagCompound());
				_stack.func_77978_p().func_74780_a("clbd", (double) itemstack.func_77952_i());
			}
			// Removes at most one blade from the player's inventory, matching any metadata and any
			// tag.
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(
						new ItemStack(ItemCorruptedLirothianBlade.block, 1).func_77973_b(), -1, 1, null);
			if (entity instanceof EntityPlayer) {
				ItemStack _setstack = new ItemStack(ItemCorruptedLirothianBladeProjectile.block, 1);
				_setstack.func_190920_e(1);
				_setstack.func_77964_b((int) itemstack.func_77978_p().func_74769_h("clbd"));
				// If the player has no room, the helper drops the stack in the world instead.
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
			}
			// The given item takes the saved damage above; the same stack gets it back too, and the
			// -1 fallback applies only when the stack has no tag.
			itemstack.func_77964_b((int) (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("clbd") : -1.0));
		} else {
			// Mirror of the branch above with the two items exchanged, reusing the same clbd key.
			if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
					ItemCorruptedLirothianBladeProjectile.block, 1).func_77973_b())) {
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o())
						_stack.func_77982_d(new NBTTagCompound());
					_stack.func_77978_p().func_74780_a("clbd", (double) itemstack.func_77952_i());
				}
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174925_a(
							new ItemStack(ItemCorruptedLirothianBladeProjectile.block, 1).func_77973_b(), -1, 1,
							null);
				if (entity instanceof EntityPlayer) {
					ItemStack _setstack = new ItemStack(ItemCorruptedLirothianBlade.block, 1);
					_setstack.func_190920_e(1);
					_setstack.func_77964_b((int) itemstack.func_77978_p().func_74769_h("clbd"));
					ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
				}
				itemstack.func_77964_b((int) (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("clbd") : -1.0));
			}
		}
	}
}
