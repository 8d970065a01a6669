// Stand-in for Minecraft's API: RegistryAccess, plain, for the stand-in host.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		return (Registry<T>) BuiltInRegistries.registryFor((ResourceKey) key);
	}

	public <T> Optional<Registry<T>> registry(ResourceKey<? extends Registry<? extends T>> key) {
		// Never empty here, because an unknown key gets a new registry from BuiltInRegistries,
		// unlike the game.
		return Optional.of(registryOrThrow(key));
	}
}
