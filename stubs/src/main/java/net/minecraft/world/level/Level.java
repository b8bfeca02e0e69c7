// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

// A level holds its entities; the server level is the authority, the client level its copy.
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.clientSide = clientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	public Entity getEntity(int id) {
		return entities.get(id);
	}

	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities.values());
	}

	public abstract List<? extends Player> players();

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.put(entity.getId(), entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.getId());
	}
}
