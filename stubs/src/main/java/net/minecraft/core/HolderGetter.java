// Stand-in for Minecraft's API: HolderGetter, plain, for the stand-in host.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
	Optional<Holder.Reference<T>> get(ResourceKey<T> key);

	interface Provider {
		<T> Optional<HolderGetter<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

		default <T> Optional<Holder.Reference<T>> get(ResourceKey<? extends Registry<? extends T>> registryKey, ResourceKey<T> key) {
			return this.<T>lookup(registryKey).flatMap(getter -> getter.get(key));
		}
	}
}
