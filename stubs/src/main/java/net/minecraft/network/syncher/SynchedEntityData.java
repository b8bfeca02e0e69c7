// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

// An entity's synched values. A client copy reads the server entity's values; what the client sets
// is dropped, as the server's next sync would overwrite it.
public class SynchedEntityData {
	private static int nextId;
	private final Entity entity;
	private final Map<Integer, Object> values;

	public SynchedEntityData(Entity entity, SynchedEntityData shared) {
		this(entity, shared.values);
	}

	private SynchedEntityData(Entity entity, Map<Integer, Object> values) {
		this.entity = entity;
		this.values = values;
	}

	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(nextId++);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor.id()))
			throw new IllegalStateException("Data " + accessor.id() + " not defined for " + entity);
		return (T) values.get(accessor.id());
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		if (!entity.level().isClientSide())
			values.put(accessor.id(), value);
	}

	public static class Builder {
		private final SynchedEntityData data;

		public Builder(Entity entity) {
			data = new SynchedEntityData(entity, new HashMap<>());
		}

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			data.values.put(accessor.id(), value);
			return this;
		}

		public SynchedEntityData build() {
			return data;
		}
	}
}
