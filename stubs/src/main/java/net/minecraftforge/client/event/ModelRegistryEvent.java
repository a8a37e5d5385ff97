// Stand-in for Forge (host, not rebuilt): fired on the mod bus on the client when models are being registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
