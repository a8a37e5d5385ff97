/*
 * Client-side proxy for the mod's loading lifecycle. Only the pre-initialization hook does work:
 * it registers the "liroth" domain with Forge's OBJ model loader. The other hooks are empty.
 */
package com.quarirel.liroth;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyLiroth implements IProxyLiroth {

	
	@Override
	public void init(FMLInitializationEvent e) 
	{
	}

	/**
	 * Runs in the earliest loading phase, so the OBJ loader knows the domain before any models are
	 * loaded.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent e) 
	{
		//Register de models
		OBJLoader.INSTANCE.addDomain("liroth");
	}
	
	@Override
	public void postInit(FMLPostInitializationEvent e) {

	}

	
	

	@Override
	public void serverLoad(FMLServerStartingEvent e) 
	{
	}
}
