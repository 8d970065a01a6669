// Stand-in for NeoForge's API: ClientTickEvent, plain, for the stand-in host.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/**
 * Fired on the game bus before and after each client tick.
 */
public abstract class ClientTickEvent extends Event {
	public static class Pre extends ClientTickEvent {
	}

	public static class Post extends ClientTickEvent {
	}
}
