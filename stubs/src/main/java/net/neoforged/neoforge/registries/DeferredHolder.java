// Stand-in for NeoForge's API: DeferredHolder, plain, for the stand-in host.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registry, ResourceLocation id) {
		return new DeferredHolder<>(ResourceKey.create(registry, id));
	}

	@Override
	public T get() {
		Registry<R> registry = BuiltInRegistries.registryFor((ResourceKey<Registry<R>>) (ResourceKey) ResourceKey.createRegistryKey(key.registry()));
		R value = registry.get(key.location());
		if (value == null)
			throw new NullPointerException("Trying to access unbound value: " + key.location());
		return (T) value;
	}

	@Override
	public R value() {
		return get();
	}

	public boolean isBound() {
		return BuiltInRegistries.REGISTRIES.containsKey(key.registry()) && BuiltInRegistries.REGISTRIES.get(key.registry()).containsKey(key.location());
	}

	public Holder<R> getDelegate() {
		return this;
	}

	public ResourceLocation getId() {
		return key.location();
	}

	public ResourceKey<R> getKey() {
		return key;
	}

	@Override
	public ResourceLocation getRegisteredName() {
		return key.location();
	}

	@Override
	public boolean equals(Object o) {
		// Only the location is compared, so holders with the same id in different registries count
		// as equal here; NeoForge's DeferredHolder also compares the registry.
		return o instanceof Holder<?> h && !(o instanceof Holder.Direct) && key.location().equals(h.getRegisteredName());
	}

	@Override
	public int hashCode() {
		return key.location().hashCode();
	}

	@Override
	public String toString() {
		return key.location().toString();
	}
}
