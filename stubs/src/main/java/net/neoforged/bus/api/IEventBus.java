// Stand-in for NeoForge's API: IEventBus, plain, for the stand-in host.
package net.neoforged.bus.api;

import java.util.function.Consumer;

public interface IEventBus {
	<T extends Event> void addListener(Consumer<T> listener);

	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener);

	void register(Object target);

	<T extends Event> T post(T event);
}
