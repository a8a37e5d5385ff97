// Stand-in for Minecraft 1.16.5 (host, not rebuilt): an interned key (registry name + id); equal keys are the same instance.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.Registry;

/**
 * Interns keys in one static map under the registry name and the id, so asking twice for the same
 * pair returns the same instance; registry keys sit under root.
 */
public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> KEYS = new HashMap<>();
	private final ResourceLocation parent;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation parent, ResourceLocation location) {
		this.parent = parent;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registry, ResourceLocation location) {
		return (RegistryKey<T>) KEYS.computeIfAbsent(registry.location + " / " + location, k -> new RegistryKey<>(registry.location, location));
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation registry) {
		return (RegistryKey<Registry<T>>) KEYS.computeIfAbsent("minecraft:root / " + registry,
				k -> new RegistryKey<>(new ResourceLocation("root"), registry));
	}

	@Override
	public String toString() {
		return "ResourceKey[" + parent + " / " + location + "]";
	}
}
