// Stand-in for Mojang's API: Codec, plain, for the stand-in host: it decodes from Gson JSON (JsonOps) and encodes nothing.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Codec<A> {
	/**
	 * Gson's getAsString also reads a number or boolean as text, where Mojang's JsonOps gives an
	 * error for anything but a JSON string.
	 */
	Codec<String> STRING = new JsonCodec<>(JsonElement::getAsString);
	Codec<Integer> INT = new JsonCodec<>(JsonElement::getAsInt);
	Codec<Float> FLOAT = new JsonCodec<>(JsonElement::getAsFloat);

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	static <A> Codec<A> lazyInitialized(Supplier<Codec<A>> delegate) {
		return new JsonCodec<>(json -> JsonCodec.read(delegate.get(), json));
	}

	/**
	 * The from function is ignored because nothing is encoded here, whereas Mojang's xmap uses it
	 * to encode.
	 */
	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return new JsonCodec<>(json -> to.apply(JsonCodec.read(this, json)));
	}

	default Codec<List<A>> listOf() {
		return new JsonCodec<>(json -> {
			List<A> list = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray())
				list.add(JsonCodec.read(this, element));
			return list;
		});
	}

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(object -> {
			if (!object.has(name))
				throw new IllegalStateException("No key " + name + " in " + object);
			return JsonCodec.read(this, object.get(name));
		});
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return new MapCodec<>(object -> object.has(name) ? JsonCodec.read(this, object.get(name)) : defaultValue);
	}

	default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		return dispatch("type", type, codec);
	}

	/** Reads the type under typeKey, then the rest of the same object with the map codec of that type. */
	default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		return new JsonCodec<>(json -> {
			JsonObject object = json.getAsJsonObject();
			MapCodec<? extends E> typeCodec = codec.apply(fieldOf(typeKey).decode(object));
			return typeCodec.decode(object);
		});
	}
}
