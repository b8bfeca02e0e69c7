// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class MobEffects {
	public static final Holder<MobEffect> RESISTANCE = register("resistance");
	public static final Holder<MobEffect> DOLPHINS_GRACE = register("dolphins_grace");
	public static final Holder<MobEffect> BLINDNESS = register("blindness");
	public static final Holder<MobEffect> DARKNESS = register("darkness");
	public static final Holder<MobEffect> GLOWING = register("glowing");
	public static final Holder<MobEffect> NAUSEA = register("nausea");
	public static final Holder<MobEffect> NIGHT_VISION = register("night_vision");
	public static final Holder<MobEffect> SPEED = register("speed");
	public static final Holder<MobEffect> WEAKNESS = register("weakness");

	private static Holder<MobEffect> register(String name) {
		// Each effect is an empty MobEffect with no category, colour or attribute modifiers,
		// unlike the game's effects.
		return BuiltInRegistries.MOB_EFFECT.register(Identifier.withDefaultNamespace(name), new MobEffect());
	}
}
