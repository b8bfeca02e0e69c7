/*
 * Declares the mod's particle types in a deferred register under the lightning namespace. Each
 * holder resolves only after this register has been attached to the mod event bus and registration
 * has run. The client side pairs each type with a sprite provider in LightningModParticles.
 */
package net.mcreator.lightning.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LightningModParticleTypes {
	/**
	 * Each name registered below becomes the id lightning:<name>, which is also the key under
	 * which that particle's sprite definition is looked up.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "lightning");
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLACK = REGISTRY.register("black", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> TRACEPARTICLE = REGISTRY.register("traceparticle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SUCK = REGISTRY.register("suck", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> REDCRIT = REGISTRY.register("redcrit", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SAPPHIRE_PARTICLE = REGISTRY.register("sapphire_particle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GURAD = REGISTRY.register("gurad", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> X = REGISTRY.register("x", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> TIME_PARTICLE = REGISTRY.register("time_particle", () -> new SimpleParticleType(false));
	/**
	 * GLOW_DUST is the only type that passes true, which lets it bypass the client's particle
	 * distance limit, so it is still drawn when spawned far from the camera; every other type
	 * passes false.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GLOW_DUST = REGISTRY.register("glow_dust", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PYROPE_CLAW_PARTICLE = REGISTRY.register("pyrope_claw_particle", () -> new SimpleParticleType(false));
}
