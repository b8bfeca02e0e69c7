// Stand-in for the host's API (DataFixerUpper): only what the mod uses.
package com.mojang.serialization;

import java.util.function.Function;

import net.minecraft.nbt.Tag;

// A codec here turns a value into an NBT tag and back.
public interface Codec<A> {
	DataResult<Tag> encodeTag(A value);

	DataResult<A> decodeTag(Tag tag);

	/**
	 * Ignores ops and prefix, returning the bare tag; DataFixerUpper encodes through ops, merging
	 * into prefix.
	 */
	@SuppressWarnings("unchecked")
	default <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
		return (DataResult<T>) encodeTag(input);
	}

	/**
	 * Casts to Tag whatever the ops.
	 */
	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		return decodeTag((Tag) input);
	}

	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public DataResult<Tag> encodeTag(B value) {
				return self.encodeTag(from.apply(value));
			}

			@Override
			public DataResult<B> decodeTag(Tag tag) {
				return self.decodeTag(tag).map(to);
			}
		};
	}

	static <A> Codec<A> of(Function<A, Tag> encoder, Function<Tag, A> decoder) {
		return new Codec<>() {
			@Override
			public DataResult<Tag> encodeTag(A value) {
				return DataResult.success(encoder.apply(value));
			}

			@Override
			public DataResult<A> decodeTag(Tag tag) {
				try {
					return DataResult.success(decoder.apply(tag));
				} catch (RuntimeException e) {
					return DataResult.error(String.valueOf(e.getMessage()));
				}
			}
		};
	}
}
