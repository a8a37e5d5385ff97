// Stand-in for Minecraft 1.16.5 (host, not rebuilt): one entity's value of an attribute (no modifiers in the stand-in).
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
	private final Attribute attribute;
	private final double baseValue;

	public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public ModifiableAttributeInstance(ModifiableAttributeInstance other) {
		this(other.attribute, other.baseValue);
	}

	public Attribute func_111123_a() {
		return attribute;
	}

	public double func_111126_e() {
		return baseValue;
	}
}
