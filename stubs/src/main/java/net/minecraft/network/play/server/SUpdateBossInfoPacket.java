// Stand-in for Minecraft 1.16.5 (host, not rebuilt): tells a client to add, update or remove a boss bar.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.world.BossInfo;

public class SUpdateBossInfoPacket implements IPacket<Object> {
	private final Operation operation;
	private final float percent;
	private final BossInfo info;

	public SUpdateBossInfoPacket(Operation operation, BossInfo info) {
		this.operation = operation;
		this.percent = info.func_186738_f();
		this.info = info;
	}

	public Operation func_186902_b() {
		return operation;
	}

	public float func_186945_f() {
		return percent;
	}

	public BossInfo getBossInfo() {
		return info;
	}

	public enum Operation {
		ADD, REMOVE, UPDATE_PCT
	}
}
