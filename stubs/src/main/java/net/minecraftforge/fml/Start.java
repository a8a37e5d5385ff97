// Example start (stand-in for Forge's launcher): loads the mod named in mods.toml and prints what it registered.
package net.minecraftforge.fml;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Start {
	public static void main(String[] args) {
		String modId = args.length > 0 ? args[0] : "liroth";
		System.out.println("Loaded " + ModLoader.load(modId).getClass().getName());
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
			StringBuilder names = new StringBuilder();
			int count = 0;
			for (Object value : registry.getValues()) {
				ResourceLocation name = ((net.minecraftforge.registries.IForgeRegistryEntry<?>) value).getRegistryName();
				if (name.func_110624_b().equals(modId)) {
					names.append("\n  ").append(name);
					count++;
				}
			}
			System.out.println(registry.getRegistryName() + ": " + count + " new" + names);
		}
	}
}
