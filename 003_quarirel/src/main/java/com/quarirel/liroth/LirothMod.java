/*
 * Entry point that Forge builds from the mod id. The constructor creates the element registry,
 * which finds and sorts every tagged element. It then subscribes this instance to the mod event
 * bus and a separate server-events object to the game bus. Setup events fan out to each element in
 * sorted order. Registry events turn the suppliers the elements queued into real blocks, items and
 * entity types, while sounds come from a fixed map held by the element registry.
 */
package com.quarirel.liroth;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("liroth")
public class LirothMod {
	public static final Logger LOGGER = LogManager.getLogger(LirothMod.class);
	public LirothModElements elements;
	public LirothMod() {
		// Must be set before the bus registration below, since every handler on this class reads
		// it.
		elements = new LirothModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// Server start is fired on the game bus, not the mod bus, so it needs its own listener
		// object; the inner class reaches elements through the outer instance.
		MinecraftForge.EVENT_BUS.register(new ServerEvents());
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Elements are visited in ascending sort-id order because the list was sorted when it was
		// built.
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is invoked only here, so block objects are created when the registry event
		// fires; an empty list registers nothing.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Item suppliers read their block's holder field when called, so this has to come after
		// block registration.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Sounds are not queued as suppliers but taken from the static map held by the element
		// registry.
		elements.registerSounds(event);
	}

	private class ServerEvents {
		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			elements.getElements().forEach(element -> element.serverLoad(event));
		}
	}
}
