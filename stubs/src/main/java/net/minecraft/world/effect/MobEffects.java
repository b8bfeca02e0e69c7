// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class MobEffects {
	public static final Holder<MobEffect> RESISTANCE = register("resistance", true);
	public static final Holder<MobEffect> DOLPHINS_GRACE = register("dolphins_grace", true);
	public static final Holder<MobEffect> BLINDNESS = register("blindness", false);
	public static final Holder<MobEffect> DARKNESS = register("darkness", false);
	public static final Holder<MobEffect> GLOWING = register("glowing", false);
	public static final Holder<MobEffect> NAUSEA = register("nausea", false);
	public static final Holder<MobEffect> NIGHT_VISION = register("night_vision", true);
	public static final Holder<MobEffect> SPEED = register("speed", true);
	public static final Holder<MobEffect> WEAKNESS = register("weakness", false);

	private static Holder<MobEffect> register(String name, boolean beneficial) {
		return BuiltInRegistries.MOB_EFFECT.register(Identifier.withDefaultNamespace(name), new MobEffect(beneficial));
	}
}
