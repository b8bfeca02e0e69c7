// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

// The game's own damage types, registered when first named.
public interface DamageTypes {
	ResourceKey<DamageType> IN_FIRE = register("in_fire");
	ResourceKey<DamageType> CACTUS = register("cactus");
	ResourceKey<DamageType> DROWN = register("drown");
	ResourceKey<DamageType> MOB_ATTACK = register("mob_attack");
	ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack");
	ResourceKey<DamageType> ARROW = register("arrow");

	private static ResourceKey<DamageType> register(String name) {
		Identifier id = Identifier.withDefaultNamespace(name);
		BuiltInRegistries.DAMAGE_TYPE.register(id, new DamageType(name));
		return ResourceKey.create(Registries.DAMAGE_TYPE, id);
	}
}
