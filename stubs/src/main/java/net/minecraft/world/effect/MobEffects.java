// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class MobEffects {
	public static final Holder<MobEffect> RESISTANCE = register("resistance", true);
	public static final Holder<MobEffect> DOLPHINS_GRACE = register("dolphins_grace", true);

	private static Holder<MobEffect> register(String name, boolean beneficial) {
		return BuiltInRegistries.MOB_EFFECT.register(Identifier.withDefaultNamespace(name), new MobEffect(beneficial));
	}
}
