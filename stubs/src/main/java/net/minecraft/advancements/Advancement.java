// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.advancements;

import java.util.Set;

// Only its criteria, read from its data file.
public record Advancement(Set<String> criteria) {
}
