// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
}
