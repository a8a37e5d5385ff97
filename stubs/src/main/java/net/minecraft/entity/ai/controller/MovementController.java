// Stand-in for Minecraft 1.16.5 (host, not rebuilt): steers a mob toward a wanted position; the stand-in moves nothing.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	public MovementController(MobEntity mob) {
	}
}
