// Stand-in for NeoForge's API: ModConfig, plain, for the stand-in host.
package net.neoforged.fml.config;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER, STARTUP
	}
}
