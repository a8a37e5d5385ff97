// Stand-in for Forge (host, not rebuilt): fired on the Forge bus when a server starts.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartingEvent extends Event {
}
