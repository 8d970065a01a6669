// Stand-in for Mojang's API: DataResult, plain, for the stand-in host.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * A decoded value, or the message of why it could not be decoded.
 */
public final class DataResult<R> {
	private final R result;
	private final String error;

	private DataResult(R result, String error) {
		this.result = result;
		this.error = error;
	}

	public static <R> DataResult<R> success(R result) {
		return new DataResult<>(result, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		// The message is built at once here; DataFixerUpper defers it.
		return new DataResult<>(null, String.valueOf(message.get()));
	}

	public Optional<R> result() {
		return error == null ? Optional.ofNullable(result) : Optional.empty();
	}

	public boolean isSuccess() {
		return error == null;
	}

	public R getOrThrow() {
		if (error != null)
			throw new IllegalStateException(error);
		return result;
	}
}
