// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item.enchantment;

import java.util.Set;

// Read from data/<ns>/enchantment/<path>.json: the names of its effect components.
public record Enchantment(Set<String> effects) {
}
