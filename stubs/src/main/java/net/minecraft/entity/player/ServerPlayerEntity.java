// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a player on the server; keeps the chat lines and packets sent to its client.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	public final List<ITextComponent> receivedChat = new ArrayList<>();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world) {
		super(world);
		this.field_71133_b = server;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public void func_241151_a_(ITextComponent message, ChatType type, UUID sender) {
		receivedChat.add(message);
	}
}
