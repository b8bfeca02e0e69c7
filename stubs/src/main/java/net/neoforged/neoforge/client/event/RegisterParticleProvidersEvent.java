// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
	// The game hands the provider the sprites loaded for the type; none are loaded here.
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		Minecraft.getInstance().particleEngine.providers.put(type, registration.create(new SpriteSet() {
		}));
	}
}
