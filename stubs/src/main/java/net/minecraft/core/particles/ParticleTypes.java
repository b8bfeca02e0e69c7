// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.core.particles;

// The vanilla types the mod sends; the game's own providers for them are not part of the stand-in.
public class ParticleTypes {
	public static final SimpleParticleType CRIT = new SimpleParticleType(false);
	public static final SimpleParticleType DRIPPING_LAVA = new SimpleParticleType(false);
	public static final SimpleParticleType DUST_PLUME = new SimpleParticleType(false);
	public static final SimpleParticleType END_ROD = new SimpleParticleType(false);
	public static final SimpleParticleType EXPLOSION_EMITTER = new SimpleParticleType(true);
	public static final SimpleParticleType WAX_ON = new SimpleParticleType(false);
}
