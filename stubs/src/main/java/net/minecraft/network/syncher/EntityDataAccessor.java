// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) {
}
