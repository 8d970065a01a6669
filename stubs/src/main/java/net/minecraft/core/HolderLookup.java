// Stand-in for Minecraft's API: HolderLookup, plain, for the stand-in host.
package net.minecraft.core;

public interface HolderLookup {
	/**
	 * Declares no methods, unlike Minecraft's Provider, which offers registry lookups.
	 */
	interface Provider {
	}
}
