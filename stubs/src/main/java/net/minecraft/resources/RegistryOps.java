// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.resources;

import net.minecraft.core.HolderLookup;
import com.mojang.serialization.DynamicOps;

public class RegistryOps<T> implements DynamicOps<T> {
	private final DynamicOps<T> delegate;
	private final HolderLookup.Provider lookup;

	public RegistryOps(DynamicOps<T> delegate, HolderLookup.Provider lookup) {
		this.delegate = delegate;
		this.lookup = lookup;
	}

	public HolderLookup.Provider lookup() {
		return lookup;
	}
}
