// Stand-in for Mojang's API: MapCodec, plain, for the stand-in host: it decodes the fields of a Gson JsonObject.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public class MapCodec<A> {
	private final Function<JsonObject, A> read;

	public MapCodec(Function<JsonObject, A> read) {
		this.read = read;
	}

	public A decode(JsonObject object) {
		return read.apply(object);
	}

	public Codec<A> codec() {
		return new JsonCodec<>(json -> read.apply(json.getAsJsonObject()));
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.of(getter, this);
	}
}
