// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().map(key::equals).orElse(false);
	}

	default boolean is(TagKey<T> tag) {
		return unwrapKey().map(key -> Registry.tagged(tag).contains(key.location())).orElse(false);
	}

	static <T> Holder<T> direct(T value) {
		return new Reference<>(null, value);
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.ofNullable(key);
		}

		@Override
		public boolean equals(Object o) {
			// Keyed holders compare equal by key in this stub, unlike the game's references, which
			// compare by identity.
			return o instanceof Holder<?> h && (key != null ? unwrapKey().equals(h.unwrapKey()) : h.unwrapKey().isEmpty() && h.value() == value);
		}

		@Override
		public int hashCode() {
			return key != null ? key.hashCode() : System.identityHashCode(value);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "}";
		}
	}
}
