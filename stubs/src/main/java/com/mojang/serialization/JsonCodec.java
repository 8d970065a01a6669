// Stand-in for Mojang's API: the codecs of the stand-in host decode Gson JSON only; this is their one form.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.function.Function;

final class JsonCodec<A> implements Codec<A> {
	private final Function<JsonElement, A> read;

	JsonCodec(Function<JsonElement, A> read) {
		this.read = read;
	}

	@Override
	public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		try {
			return DataResult.success(read.apply((JsonElement) input));
		} catch (RuntimeException e) {
			return DataResult.error(() -> e.getMessage() == null ? e.toString() : e.getMessage());
		}
	}

	static <A> A read(Codec<A> codec, JsonElement json) {
		return codec.parse(JsonOps.INSTANCE, json).getOrThrow();
	}
}
