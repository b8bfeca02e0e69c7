// Stand-in for the host's API (DataFixerUpper): only what the mod uses.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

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

	/**
	 * An error here never carries DataFixerUpper's partial result, so result() is empty.
	 */
	public static <R> DataResult<R> error(String message) {
		return new DataResult<>(null, message);
	}

	public Optional<R> result() {
		return Optional.ofNullable(result);
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> f) {
		return error != null ? error(error) : success(f.apply(result));
	}

	public R getOrThrow() {
		if (error != null)
			throw new IllegalStateException(error);
		return result;
	}
}
