// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the attributes mobs and items use, with their default values.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	/**
	 * These are plain attributes with no range, whereas Minecraft's are ranged and clamp max
	 * health between 1 and 1024.
	 */
	public static final Attribute field_233818_a_ = new Attribute("attribute.name.generic.max_health", 20.0);
	public static final Attribute field_233820_c_ = new Attribute("attribute.name.generic.knockback_resistance", 0.0);
	public static final Attribute field_233821_d_ = new Attribute("attribute.name.generic.movement_speed", 0.7);
	public static final Attribute field_233822_e_ = new Attribute("attribute.name.generic.flying_speed", 0.4);
	public static final Attribute field_233823_f_ = new Attribute("attribute.name.generic.attack_damage", 2.0);
	public static final Attribute field_233825_h_ = new Attribute("attribute.name.generic.attack_speed", 4.0);
	public static final Attribute field_233826_i_ = new Attribute("attribute.name.generic.armor", 0.0);
	public static final Attribute field_233827_j_ = new Attribute("attribute.name.generic.armor_toughness", 0.0);
}
