/*
 * Registers, on the client, the factory that builds the visible particle for each particle type
 * declared in LightningModParticleTypes. registerSpriteSet hands each factory the sprite set
 * loaded for its type, so a particle class's provider method receives its textures instead of
 * loading them itself.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.client.particle.BlackParticle;
import net.mcreator.lightning.client.particle.GlowDustParticle;
import net.mcreator.lightning.client.particle.GuradParticle;
import net.mcreator.lightning.client.particle.PyropeClawParticleParticle;
import net.mcreator.lightning.client.particle.RedcritParticle;
import net.mcreator.lightning.client.particle.SapphireParticleParticle;
import net.mcreator.lightning.client.particle.SuckParticle;
import net.mcreator.lightning.client.particle.TimeParticleParticle;
import net.mcreator.lightning.client.particle.TraceparticleParticle;
import net.mcreator.lightning.client.particle.XParticle;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class LightningModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Provider methods are passed as functions from a sprite set to a provider; the sprites
		// come from the type's particle definition in the lightning namespace.
		event.registerSpriteSet(LightningModParticleTypes.BLACK.get(), BlackParticle::provider);
		event.registerSpriteSet(LightningModParticleTypes.TRACEPARTICLE.get(), TraceparticleParticle::provider);
		event.registerSpriteSet(LightningModParticleTypes.SUCK.get(), SuckParticle::provider);
		event.registerSpriteSet(LightningModParticleTypes.REDCRIT.get(), RedcritParticle::provider);
		event.registerSpriteSet(LightningModParticleTypes.SAPPHIRE_PARTICLE.get(), SapphireParticleParticle::provider);
		event.registerSpriteSet(LightningModParticleTypes.GURAD.get(), GuradParticle::provider);
		event.registerSpriteSet(LightningModParticleTypes.X.get(), XParticle::provider);
		event.registerSpriteSet(LightningModParticleTypes.TIME_PARTICLE.get(), TimeParticleParticle::provider);
		event.registerSpriteSet(LightningModParticleTypes.GLOW_DUST.get(), GlowDustParticle::provider);
		event.registerSpriteSet(LightningModParticleTypes.PYROPE_CLAW_PARTICLE.get(), PyropeClawParticleParticle::provider);
	}
}
