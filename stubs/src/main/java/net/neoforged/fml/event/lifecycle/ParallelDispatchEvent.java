// Stand-in for NeoForge's API: ParallelDispatchEvent, plain, for the stand-in host.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Work enqueued here runs on the loading thread right after the event has gone through the bus.
 */
public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
	public final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		work.add(() -> {
			runnable.run();
			future.complete(null);
		});
		return future;
	}

	public void runWork() {
		for (Runnable r : new ArrayList<>(work))
			r.run();
		work.clear();
	}
}
