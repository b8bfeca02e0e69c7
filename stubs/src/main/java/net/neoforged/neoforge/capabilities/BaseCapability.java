// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

// Holds the providers registered for it, keyed by the type of the object asked (block entity type,
// entity type or item).
public abstract class BaseCapability<O, T, C> {
	private final Map<Object, ICapabilityProvider<O, C, T>> providers = new HashMap<>();

	void register(Object key, ICapabilityProvider<O, C, T> provider) {
		providers.put(key, provider);
	}

	T get(Object key, O object, C context) {
		ICapabilityProvider<O, C, T> provider = providers.get(key);
		return provider == null ? null : provider.getCapability(object, context);
	}
}
