// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the vanilla particle kinds the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197595_F = new BasicParticleType("minecraft:enchant");
	public static final BasicParticleType field_197599_J = new BasicParticleType("minecraft:portal");
}
