/*
 * A client-only particle whose nested provider builds one instance per spawn request, passing on
 * the request's position and velocity along with the shared sprite set. Each instance has no
 * gravity and no block collisions, always renders fully lit and uses the opaque particle sheet.
 */
package net.mcreator.lightning.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GlowDustParticle extends TextureSheetParticle {
	public static GlowDustParticleProvider provider(SpriteSet spriteSet) {
		return new GlowDustParticleProvider(spriteSet);
	}

	/**
	 * Holds the sprite set for the whole lifetime of the provider, so every particle it creates
	 * picks from the same textures.
	 */
	public static class GlowDustParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GlowDustParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GlowDustParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected GlowDustParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.setSize(0.2f, 0.2f);
		// 7 to 12 ticks
		this.lifetime = Math.max(1, (int) (10 + (this.random.nextInt(6) - 3)));
		this.gravity = 0.0f;
		this.hasPhysics = false;
		// The velocity from the spawn call is used as given, since the three-argument super
		// constructor adds no random speed.
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		this.pickSprite(spriteSet);
	}

	/**
	 * 15 << 20 is 15728640 and 15 << 4 is 240, and their sum is the returned value, so the partial
	 * tick and local light have no effect.
	 */
	@Override
	public int getLightColor(float pPartialTick) {
		// full bright: block and sky light 15
		return 15728880;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}
}
