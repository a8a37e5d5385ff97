package com.quarirel.liroth.item;



import com.quarirel.liroth.TestMod;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/** What the item tests do as a player would: a fresh player on a server, holding and using stacks. */
public class Play {
	public static ServerPlayerEntity player() {
		TestMod.load();
		return new ServerPlayerEntity(ServerLifecycleHooks.getCurrentServer(), new ServerWorld(World.field_234918_g_));
	}

	/** Puts a stack of one item in the player's selected hotbar slot and answers it. */
	public static ItemStack hold(ServerPlayerEntity player, Item item) {
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return stack;
	}

	public static void tick(ServerPlayerEntity player, int ticks) {
		for (int i = 0; i < ticks; i++)
			player.func_70071_h_();
	}

}
