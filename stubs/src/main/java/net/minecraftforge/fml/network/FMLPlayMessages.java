// Stand-in for Forge (host, not rebuilt): Forge's play messages; SpawnEntity would tell a client to make an entity, but the stand-in sends no packets.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		public SpawnEntity(Entity entity) {
		}
	}
}
