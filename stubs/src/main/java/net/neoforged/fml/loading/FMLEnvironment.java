// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

// The stand-in runs as the game's client, which also hosts the integrated server.
public class FMLEnvironment {
	public static Dist getDist() {
		return Dist.CLIENT;
	}
}
