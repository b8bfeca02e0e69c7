// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.RegistryOps;
import com.mojang.serialization.DynamicOps;

public interface HolderLookup {
	interface RegistryLookup<T> {
		Optional<Holder.Reference<T>> get(ResourceKey<T> key);

		Holder.Reference<T> getOrThrow(ResourceKey<T> key);
	}

	interface Provider {
		<T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);

		default <V> RegistryOps<V> createSerializationContext(DynamicOps<V> ops) {
			// RegistryOps here keeps neither argument; the game's delegates to both.
			return new RegistryOps<>(ops, this);
		}
	}
}
