// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.advancements;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, Advancement value) {
}
