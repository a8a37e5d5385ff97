// Stand-in for Forge's event bus (host, not rebuilt): what the mod calls on a bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** An object subscribes its instance methods; a class subscribes its static ones. */
	void register(Object target);

	/** Calls every matching listener; answers whether the event was canceled. */
	boolean post(Event event);
}
