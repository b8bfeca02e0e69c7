// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

// The client's particles: each is made by the provider registered for its type.
public class ParticleEngine {
	public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> void createParticle(T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
