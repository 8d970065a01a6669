// Stand-in for Minecraft's API: ExtraCodecs, plain, for the stand-in host.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class ExtraCodecs {
	/** The JSON element as it is, for the stand-ins that read their own data shape from it. */
	public static final Codec<JsonElement> JSON = new Codec<>() {
		@Override
		public <T> DataResult<JsonElement> parse(DynamicOps<T> ops, T input) {
			// Casts the input, so only JSON ops work; the game's converts from any ops.
			return DataResult.success((JsonElement) input);
		}
	};
}
