// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

public final class EntityCapability<T, C> extends BaseCapability<Entity, T, C> {
	// one capability per name, as in the game, so each mod that creates it gets the same one
	private static final Map<Identifier, EntityCapability<?, ?>> ALL = new HashMap<>();

	public static <T, C> EntityCapability<T, C> create(Identifier name, Class<T> type, Class<C> context) {
		@SuppressWarnings("unchecked")
		EntityCapability<T, C> capability = (EntityCapability<T, C>) ALL.computeIfAbsent(name, n -> new EntityCapability<>());
		return capability;
	}

	public T getCapability(Entity entity, C context) {
		return get(entity.getType(), entity, context);
	}
}
