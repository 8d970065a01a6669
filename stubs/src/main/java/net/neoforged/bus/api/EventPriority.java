// Stand-in for NeoForge's API: EventPriority, plain, for the stand-in host.
package net.neoforged.bus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
