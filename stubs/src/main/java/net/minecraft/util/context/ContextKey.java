// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.util.context;

import net.minecraft.resources.Identifier;

public record ContextKey<T>(Identifier name) {
}
