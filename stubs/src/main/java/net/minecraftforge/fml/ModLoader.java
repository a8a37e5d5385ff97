// Stand-in for Forge (host, not rebuilt): loads a mod as Forge does on a client with its integrated server.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.Type;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class ModLoader {
	private static final Map<String, Object> LOADED = new HashMap<>();

	/**
	 * Finds the mod by its id in mods.toml, constructs its @Mod class, fires the registry events (blocks, items, then
	 * the rest) with the object holders after each, then common setup, client setup (then model registry and the entity
	 * renderers), the world loading its biomes (BiomeLoadingEvent), and server starting on a new integrated server. Once
	 * per id.
	 */
	public static synchronized Object load(String modId) {
		if (LOADED.containsKey(modId))
			return LOADED.get(modId);
		ModFileInfo info = ModList.get().getModFileById(modId);
		if (info == null)
			throw new IllegalStateException("No mod with id " + modId + " in any META-INF/mods.toml on the class path");
		ModFileScanData scan = info.getFile().getScanResult();
		ObjectHolderRegistry.findObjectHolders(scan);
		ModLoadingContext.get().setActiveNamespace(modId);
		Object mod = construct(modId, scan);
		LOADED.put(modId, mod);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
			modBus.post(new RegistryEvent.Register<>(registry));
			ObjectHolderRegistry.applyObjectHolders(registry);
		}
		modBus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runAll();
		modBus.post(new FMLClientSetupEvent());
		DeferredWorkQueue.runAll();
		modBus.post(new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
		ModLoadingContext.get().setActiveNamespace("minecraft");
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.forgeLoad();
		ServerLifecycleHooks.handleServerAboutToStart(new MinecraftServer());
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
		return mod;
	}

	private static Object construct(String modId, ModFileScanData scan) {
		Type modType = Type.getType(Mod.class);
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(modType) && modId.equals(data.getAnnotationData().get("value"))) {
				try {
					return Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException("Cannot construct mod " + modId, e.getCause() != null ? e.getCause() : e);
				}
			}
		throw new IllegalStateException("No @Mod(\"" + modId + "\") class in the mod file");
	}
}
