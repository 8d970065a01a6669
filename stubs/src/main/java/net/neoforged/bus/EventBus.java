// Stand-in for NeoForge's API: EventBus, plain, for the stand-in host.
package net.neoforged.bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;

/**
 * Calls listeners by event type: a listener takes every event whose class is its parameter type or
 * a subclass, in priority order; a cancelled event skips the listeners that do not receive cancelled ones.
 */
public class EventBus implements IEventBus {
	private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * A lambda's event type is erased, so such a listener is offered every event and one whose cast
	 * to its own parameter type fails is skipped.
	 */
	@Override
	public <T extends Event> void addListener(Consumer<T> listener) {
		addListener(EventPriority.NORMAL, false, Event.class, e -> {
			try {
				((Consumer<Event>) listener).accept(e);
			} catch (ClassCastException ex) {
				StackTraceElement[] trace = ex.getStackTrace();
				if (trace.length == 0 || !trace[0].getClassName().equals(EventBus.class.getName()))
					throw ex;
			}
		});
	}

	@Override
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		addListener(EventPriority.NORMAL, false, type, listener);
	}

	@Override
	public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener) {
		listeners.add(new Listener(type, priority, receiveCanceled, (Consumer<Event>) listener));
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Method m : cls.getDeclaredMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			// A method with the wrong static-ness or parameter count is skipped without a word,
			// unlike NeoForge's bus, which rejects it.
			if (sub == null || Modifier.isStatic(m.getModifiers()) != statics || m.getParameterCount() != 1)
				continue;
			m.setAccessible(true);
			Object owner = statics ? null : target;
			addListener(sub.priority(), sub.receiveCanceled(), (Class<Event>) m.getParameterTypes()[0], e -> {
				try {
					m.invoke(owner, e);
				} catch (InvocationTargetException ex) {
					if (ex.getCause() instanceof RuntimeException re)
						throw re;
					if (ex.getCause() instanceof Error er)
						throw er;
					throw new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			});
		}
	}

	@Override
	public <T extends Event> T post(T event) {
		List<Listener> copy;
		synchronized (this) {
			copy = new ArrayList<>(listeners);
		}
		for (Listener l : copy) {
			if (!l.type().isInstance(event))
				continue;
			if (event.canceledFlag() && !l.receiveCanceled())
				continue;
			l.call().accept(event);
		}
		return event;
	}
}
