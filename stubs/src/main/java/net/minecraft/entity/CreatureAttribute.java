// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a creature kind (undead, arthropod...) that some enchantments check.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
