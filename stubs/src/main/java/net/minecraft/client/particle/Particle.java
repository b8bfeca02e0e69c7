// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;

public abstract class Particle {
	protected final RandomSource random = RandomSource.create();
	protected double x, y, z, xd, yd, zd;
	protected int lifetime;
	protected float gravity, bbWidth, bbHeight;
	protected boolean hasPhysics;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected void setSize(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	public AABB getBoundingBox() {
		return new AABB(x - bbWidth / 2, y, z - bbWidth / 2, x + bbWidth / 2, y + bbHeight, z + bbWidth / 2);
	}

	public int getLifetime() {
		return lifetime;
	}

	/**
	 * Does nothing in this stub, unlike the game, whose tick ages the particle, removes it at its
	 * lifetime, applies gravity and moves it.
	 */
	public void tick() {
	}

	public int getLightColor(float partialTick) {
		return 0;
	}

	public abstract ParticleRenderType getRenderType();
}
