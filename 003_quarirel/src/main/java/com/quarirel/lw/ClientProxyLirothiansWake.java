/*
 * Client-side proxy that does work only in pre-initialization. There it registers the lw resource
 * domain with the OBJ model loader, so models under that domain can be read from .obj files; the
 * other lifecycle hooks do nothing.
 */
package com.quarirel.lw;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyLirothiansWake implements IProxyLirothiansWake {
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override

	public void preInit(FMLPreInitializationEvent event) {

		OBJLoader.INSTANCE.addDomain("lw");

	}

}
