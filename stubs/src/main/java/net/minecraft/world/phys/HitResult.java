// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.phys;

public abstract class HitResult {
	public abstract Type getType();

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
