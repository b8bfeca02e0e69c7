// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.fml;

import java.util.Set;

// The loaded mods: the game, NeoForge and what the stand-in offers (Curios).
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> loaded = Set.of("minecraft", "neoforge", "curios");

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return loaded.contains(modId);
	}
}
