// Stand-in for Minecraft's API: Holder, plain, for the stand-in host.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	default boolean is(ResourceLocation id) {
		return id.equals(getRegisteredName());
	}

	default ResourceLocation getRegisteredName() {
		return null;
	}

	/** A direct holder is in no tag. */
	default boolean is(TagKey<T> tag) {
		return false;
	}

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {
	}

	class Reference<T> implements Holder<T> {
		private final Registry<T> registry;
		private final ResourceLocation id;

		protected Reference(Registry<T> registry, ResourceLocation id) {
			this.registry = registry;
			this.id = id;
		}

		@Override
		public T value() {
			T value = registry.get(id);
			if (value == null)
				throw new IllegalStateException("Trying to access unbound value: " + id);
			return value;
		}

		@Override
		public ResourceLocation getRegisteredName() {
			return id;
		}

		@Override
		public boolean is(TagKey<T> tag) {
			for (Holder<T> holder : registry.getTagOrEmpty(tag))
				if (holder.equals(this))
					return true;
			return false;
		}

		public ResourceKey<T> key() {
			return ResourceKey.create(registry.key(), id);
		}

		@Override
		public boolean equals(Object o) {
			// Two references with the same id are equal here, though the game's Holder.Reference
			// keeps identity equality.
			return o instanceof Holder<?> h && !(o instanceof Direct) && id.equals(h.getRegisteredName());
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}

		@Override
		public String toString() {
			return id.toString();
		}
	}
}
