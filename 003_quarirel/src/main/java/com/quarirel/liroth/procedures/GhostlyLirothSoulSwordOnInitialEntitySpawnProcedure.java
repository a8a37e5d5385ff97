/*
 * On an entity's first spawn, this stores a "Timer" double in the entity's persistent NBT and, on
 * the server side, broadcasts a numbered apparition message to the players in the server's player
 * list. Two nested stages each send the next message and reset the timer. Each stage runs only
 * when Timer reads exactly 0 after its increment. Both entity and world must be present in the
 * dependency map.
 */
package com.quarirel.liroth.procedures;

import com.quarirel.liroth.LirothMod;
import com.quarirel.liroth.LirothModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@LirothModElements.ModElement.Tag
public class GhostlyLirothSoulSwordOnInitialEntitySpawnProcedure extends LirothModElements.ModElement {
	public GhostlyLirothSoulSwordOnInitialEntitySpawnProcedure(LirothModElements instance) {
		super(instance, 547);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LirothMod.LOGGER.warn("Failed to load dependency entity for procedure GhostlyLirothSoulSwordOnInitialEntitySpawn!");
			return;
		}
		// The world decides client versus server; without it the procedure returns before even
		// writing Timer.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LirothMod.LOGGER.warn("Failed to load dependency world for procedure GhostlyLirothSoulSwordOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Writes into the entity's Forge persistent data, which stays attached to that entity.
			CompoundNBT _nbtTag = entity.getPersistentData();
			_nbtTag.func_74780_a("Timer", (double) (20));
		}
		// The empty branch is the client side; messages are broadcast only where the world is not
		// remote.
		if (world.func_201670_d()) {
		} else {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			// getCurrentServer can return null when no server is running, and the broadcast is
			// then skipped.
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("1/3 : Apparition: \"And so another soul finds themselves lost...\""), ChatType.SYSTEM, Util.field_240973_b_);
		}
		{
			CompoundNBT _nbtTag = entity.getPersistentData();
			// Reads back the value just stored and adds 1, so after the write of 20 above this
			// stores 21.
			_nbtTag.func_74780_a("Timer", entity.getPersistentData().func_74769_h("Timer") + 1);
		}
		// The second message and the next stage run only when the stored Timer equals exactly 0 at
		// this point.
		if ((entity.getPersistentData().func_74769_h("Timer")) == 0) {
			if (world.func_201670_d()) {
			} else {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_232641_a_(new StringTextComponent("2/3 : Apparition: \"You aren't the first... nor will you be the last...\""), ChatType.SYSTEM, Util.field_240973_b_);
			}
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74780_a("Timer", (double) (20));
			}
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74780_a("Timer", entity.getPersistentData().func_74769_h("Timer") + 1);
			}
			// The third message is gated the same way, after Timer has again been set to 20 and
			// incremented.
			if ((entity.getPersistentData().func_74769_h("Timer")) == 0) {
				if (world.func_201670_d()) {
				} else {
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al().func_232641_a_(new StringTextComponent("3/3 : Apparition: \"But this is your end here... prepare to die!\""), ChatType.SYSTEM, Util.field_240973_b_);
				}
				{
					CompoundNBT _nbtTag = entity.getPersistentData();
					_nbtTag.func_74780_a("Timer", (double) (20));
				}
				{
					CompoundNBT _nbtTag = entity.getPersistentData();
					_nbtTag.func_74780_a("Timer", entity.getPersistentData().func_74769_h("Timer") + 1);
				}
			}
		}
	}
}
