// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the attributes an entity type starts with, and their builder.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AttributeModifierMap {
	private final Map<Attribute, ModifiableAttributeInstance> instances;

	public AttributeModifierMap(Map<Attribute, ModifiableAttributeInstance> instances) {
		this.instances = new LinkedHashMap<>(instances);
	}

	public void forEach(Consumer<ModifiableAttributeInstance> action) {
		instances.values().forEach(action);
	}

	public static MutableAttribute func_233803_a_() {
		return new MutableAttribute();
	}

	public static class MutableAttribute {
		private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();

		public MutableAttribute func_233814_a_(Attribute attribute) {
			return func_233815_a_(attribute, attribute.func_111110_b());
		}

		public MutableAttribute func_233815_a_(Attribute attribute, double value) {
			instances.put(attribute, new ModifiableAttributeInstance(attribute, value));
			return this;
		}

		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(instances);
		}
	}
}
