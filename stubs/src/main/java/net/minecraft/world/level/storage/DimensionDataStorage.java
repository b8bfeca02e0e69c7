// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

// Saved data of one level; files maps each data id to its last saved tag.
public class DimensionDataStorage {
	private final ServerLevel level;
	private final Map<String, CompoundTag> files;
	private final Map<Identifier, SavedData> cache = new HashMap<>();
	private final Map<Identifier, SavedDataType<?>> types = new HashMap<>();

	public DimensionDataStorage(ServerLevel level, Map<String, CompoundTag> files) {
		this.level = level;
		this.files = files;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		types.put(type.id(), type);
		return (T) cache.computeIfAbsent(type.id(), id -> {
			CompoundTag saved = files.get(id.toString());
			if (saved != null)
				return type.codec().apply(level).decodeTag(saved.getCompoundOrEmpty("data")).getOrThrow();
			return type.constructor().apply(level);
		});
	}

	@SuppressWarnings("unchecked")
	public void saveAndJoin() {
		cache.forEach((id, data) -> {
			if (data.isDirty()) {
				CompoundTag file = new CompoundTag();
				file.put("data", ((SavedDataType<SavedData>) types.get(id)).codec().apply(level).encodeTag(data).getOrThrow());
				// Saving goes only into the files map, not to disk as in Minecraft.
				files.put(id.toString(), file);
				data.setDirty(false);
			}
		});
	}
}
