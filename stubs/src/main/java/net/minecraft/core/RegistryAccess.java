// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

// One registry access for the whole game: the built-in and the data-driven registries.
public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess INSTANCE = new RegistryAccess() {
	};

	@Override
	default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		return BuiltInRegistries.lookup(key);
	}
}
