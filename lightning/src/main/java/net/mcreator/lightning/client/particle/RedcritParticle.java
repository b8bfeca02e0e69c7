/*
 * Client-only particle that shows one randomly chosen sprite from its sprite set at full
 * brightness. The nested provider is what creates it, passing the shared sprite set into every
 * particle it makes. The particle keeps its spawn velocity unscaled, ignores gravity and
 * collisions, and lives for a short random number of ticks.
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
public class RedcritParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static RedcritParticleProvider provider(SpriteSet spriteSet) {
		return new RedcritParticleProvider(spriteSet);
	}

	public static class RedcritParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RedcritParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RedcritParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected RedcritParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.2f, 0.2f);
		// nextInt(6) returns 0 to 5, so the lifetime is 10 plus -3 to 2, which is 7 to 12 ticks.
		// For example, a roll of 0 gives 7.
		this.lifetime = Math.max(1, (int) (10 + (this.random.nextInt(6) - 3)));
		this.gravity = 0.0f;
		// With physics off, the particle passes through blocks instead of stopping against them.
		this.hasPhysics = false;
		this.xd = vx * 1;
		this.yd = vy * 1;
		this.zd = vz * 1;
		// The sprite is chosen once here, so the particle keeps the same image for its whole life.
		this.pickSprite(spriteSet);
	}

	@Override
	public int getLightColor(float pPartialTick) {
		// This is the packed full-brightness light value, so the particle looks equally bright in
		// dark and lit areas.
		return 15728880;
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The opaque sheet draws the sprite without translucent blending.
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}

	@Override
	public void tick() {
		super.tick();
	}
}
