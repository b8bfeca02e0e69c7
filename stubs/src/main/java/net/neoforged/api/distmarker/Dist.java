// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
