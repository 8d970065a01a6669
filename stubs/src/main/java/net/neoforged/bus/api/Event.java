// Stand-in for NeoForge's API: Event, plain, for the stand-in host.
package net.neoforged.bus.api;

public abstract class Event {
	boolean canceled;

	public boolean canceledFlag() {
		return canceled;
	}
}
