// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.fml;

public class ModContainer {
}
