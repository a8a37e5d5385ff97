// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a boss bar shown to the players added to it, kept up to date by packets.
package net.minecraft.world.server;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SUpdateBossInfoPacket;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

public class ServerBossInfo extends BossInfo {
	private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();

	public ServerBossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
		super(name, color, overlay);
	}

	@Override
	public void func_186735_a(float percent) {
		if (percent != field_186751_c) {
			super.func_186735_a(percent);
			send(SUpdateBossInfoPacket.Operation.UPDATE_PCT);
		}
	}

	public void func_186760_a(ServerPlayerEntity player) {
		if (players.add(player))
			player.field_71135_a.func_147359_a(new SUpdateBossInfoPacket(SUpdateBossInfoPacket.Operation.ADD, this));
	}

	public void func_186761_b(ServerPlayerEntity player) {
		if (players.remove(player))
			player.field_71135_a.func_147359_a(new SUpdateBossInfoPacket(SUpdateBossInfoPacket.Operation.REMOVE, this));
	}

	/**
	 * No visibility check here or in add and remove; the game sends these packets only while the
	 * bar is visible.
	 */
	private void send(SUpdateBossInfoPacket.Operation operation) {
		for (ServerPlayerEntity player : players)
			player.field_71135_a.func_147359_a(new SUpdateBossInfoPacket(operation, this));
	}
}
