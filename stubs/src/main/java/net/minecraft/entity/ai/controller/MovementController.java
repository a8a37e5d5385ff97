// Stand-in for Minecraft 1.16.5 (host, not rebuilt): steers a mob toward a wanted position; the stand-in moves nothing.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	protected final MobEntity field_75648_a;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}
}
