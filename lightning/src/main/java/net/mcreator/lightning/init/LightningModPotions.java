/*
 * Registers six brewable potion kinds through a deferred register in the lightning namespace; each
 * potion wraps one vanilla effect instance.
 */
package net.mcreator.lightning.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LightningModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "lightning");
	/**
	 * Durations are in game ticks at 20 per second, and amplifiers are zero-based, so 4200 ticks
	 * at amplifier 3 means 210 seconds at level IV; the false and true flags make the effect
	 * non-ambient with visible particles.
	 */
	public static final DeferredHolder<Potion, Potion> POTIONOFDOLPHINGRACE = REGISTRY.register("potionofdolphingrace",
			() -> new Potion("potionofdolphingrace", new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 4200, 3, false, true)));
	public static final DeferredHolder<Potion, Potion> DOLPHINSGRACEIV = REGISTRY.register("dolphinsgraceiv",
			() -> new Potion("dolphinsgraceiv", new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 3600, 5, false, true)));
	public static final DeferredHolder<Potion, Potion> DOLPHINSGRACELONG = REGISTRY.register("dolphinsgracelong",
			() -> new Potion("dolphinsgracelong", new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 5200, 2, false, true)));
	/**
	 * The string passed to Potion is the base name for the potion items' translation keys, and in
	 * each entry it equals the registry name.
	 */
	public static final DeferredHolder<Potion, Potion> RESISTANCE = REGISTRY.register("resistance",
			() -> new Potion("resistance", new MobEffectInstance(MobEffects.RESISTANCE, 2000, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> RESISTANCE_LONG = REGISTRY.register("resistance_long",
			() -> new Potion("resistance_long", new MobEffectInstance(MobEffects.RESISTANCE, 3000, 0, false, true)));
	/**
	 * 1800 ticks is 90 seconds, and amplifier 1 displays as level II.
	 */
	public static final DeferredHolder<Potion, Potion> RESISTANCE_2 = REGISTRY.register("resistance_2",
			() -> new Potion("resistance_2", new MobEffectInstance(MobEffects.RESISTANCE, 1800, 1, false, true)));
}
