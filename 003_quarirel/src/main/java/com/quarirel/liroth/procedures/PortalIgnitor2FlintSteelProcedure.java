/*
 * Swaps one portal item for the other when the player holds it in the main hand. With a
 * DevastatedPlainsItem.block held, one is removed and a FASCLAJTItem.block is given. Otherwise,
 * with a FASCLAJTItem.block held, one is removed and a DevastatedPlainsItem.block is given. The
 * else-if allows at most one swap per call, so the newly given item cannot flip back in the same
 * call.
 */
package com.quarirel.liroth.procedures;

import com.quarirel.liroth.LirothMod;
import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.DevastatedPlainsItem;
import com.quarirel.liroth.item.FASCLAJTItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

@LirothModElements.ModElement.Tag
public class PortalIgnitor2FlintSteelProcedure extends LirothModElements.ModElement {
	public PortalIgnitor2FlintSteelProcedure(LirothModElements instance) {
		super(instance, 511);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LirothMod.LOGGER.warn("Failed to load dependency entity for procedure PortalIgnitor2FlintSteel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The main-hand stack is compared by Item identity, so any count or damage of the held
		// stack matches; non-living entities compare against the empty stack and fail.
		if (((entity instanceof PlayerEntity) && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DevastatedPlainsItem.block, 1))))
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(DevastatedPlainsItem.block, 1)
						.func_77973_b())) {
			if ((entity instanceof PlayerEntity)) {
				ItemStack _stktoremove = new ItemStack(DevastatedPlainsItem.block, 1);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if ((entity instanceof PlayerEntity)) {
				ItemStack _setstack = new ItemStack(FASCLAJTItem.block, 1);
				_setstack.func_190920_e(1);
				// giveItemToPlayer inserts the stack into the player's inventory and drops it in
				// the world if there is no room.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (((entity instanceof PlayerEntity) && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FASCLAJTItem.block, 1))))
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(FASCLAJTItem.block, 1)
						.func_77973_b())) {
			if ((entity instanceof PlayerEntity)) {
				ItemStack _stktoremove = new ItemStack(FASCLAJTItem.block, 1);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if ((entity instanceof PlayerEntity)) {
				ItemStack _setstack = new ItemStack(DevastatedPlainsItem.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
