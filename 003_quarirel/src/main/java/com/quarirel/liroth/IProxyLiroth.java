/*
 * Lifecycle hooks a proxy implements, one for each Forge mod-loading phase.
 */
package com.quarirel.liroth;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxyLiroth
{
	public void preInit(FMLPreInitializationEvent e);
	public void init(FMLInitializationEvent e);
	public void postInit(FMLPostInitializationEvent e);
	
	/**
	 * Takes the server-starting event, which is separate from the three loading phases.
	 */
	public void serverLoad(FMLServerStartingEvent e);
}
