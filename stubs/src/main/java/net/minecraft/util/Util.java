// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the all-zero sender id of messages no player sent.
package net.minecraft.util;

import java.util.UUID;

public class Util {
	public static final UUID field_240973_b_ = new UUID(0L, 0L);
}
