// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.resources;

import net.minecraft.core.HolderLookup;
import com.mojang.serialization.DynamicOps;

public class RegistryOps<T> implements DynamicOps<T> {
	public RegistryOps(DynamicOps<T> delegate, HolderLookup.Provider lookup) {
	}
}
