// Stand-in for Minecraft's API: Registry, plain, for the stand-in host.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * A registry keeps its entries in registration order, by id; holderOf gives the same holder each time.
 * Its tags are the ones the last data load bound.
 */
public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Map<ResourceLocation, Holder<T>> holders = new HashMap<>();
	private Map<TagKey<T>, List<Holder<T>>> tags = Map.of();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		// A second register with the same id silently overwrites the first here, while the game's
		// registry throws on a duplicate key and after it is frozen.
		registry.byId.put(id, value);
		registry.byValue.put(value, id);
		return value;
	}

	public static <V, T extends V> T register(Registry<V> registry, String id, T value) {
		return register(registry, new ResourceLocation(id), value);
	}

	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		register(registry, id, value);
		return (Holder.Reference<T>) registry.holderOf(id);
	}

	public T get(ResourceLocation id) {
		return byId.get(id);
	}

	public T get(ResourceKey<T> key) {
		return key == null ? null : byId.get(key.location());
	}

	public Optional<T> getOptional(ResourceLocation id) {
		return Optional.ofNullable(byId.get(id));
	}

	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	public Optional<ResourceKey<T>> getResourceKey(T value) {
		ResourceLocation id = byValue.get(value);
		return id == null ? Optional.empty() : Optional.of(ResourceKey.create(key, id));
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}

	public Holder<T> holderOf(ResourceLocation id) {
		return holders.computeIfAbsent(id, i -> new Reference<>(this, i));
	}

	public Holder<T> wrapAsHolder(T value) {
		ResourceLocation id = byValue.get(value);
		return id == null ? Holder.direct(value) : holderOf(id);
	}

	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
		return byId.containsKey(id) ? Optional.of((Holder.Reference<T>) holderOf(id)) : Optional.empty();
	}

	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
		return getHolder(key.location());
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key));
	}

	/** Decodes an id of this registry to its entry; an id that is not registered fails. */
	public Codec<T> byNameCodec() {
		// An unknown id throws here, where the game's codec gives an error result instead.
		return ResourceLocation.CODEC.xmap(id -> {
			T value = byId.get(id);
			if (value == null)
				throw new IllegalStateException("Unknown registry key in " + key.location() + ": " + id);
			return value;
		}, this::getKey);
	}

	public void bindTags(Map<TagKey<T>, List<Holder<T>>> tags) {
		this.tags = tags;
	}

	public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
		return tags.getOrDefault(tag, List.of());
	}

	public Stream<T> stream() {
		return byId.values().stream();
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().iterator();
	}

	public static class Reference<T> extends Holder.Reference<T> {
		Reference(Registry<T> registry, ResourceLocation id) {
			super(registry, id);
		}
	}
}
