// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 ZERO = new Vec2(0, 0);

	public Vec2(float x, float y) {
	}
}
