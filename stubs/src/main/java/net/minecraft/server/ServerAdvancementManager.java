// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

// The advancements of the data files (data/<namespace>/advancement/<path>.json).
public class ServerAdvancementManager {
	public static final ResourceKey<Registry<Advancement>> KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("advancement"));

	@SuppressWarnings("unchecked")
	public static Advancement read(Map<String, Object> json) {
		// Only the criterion names are kept from the file, unlike the game, which also reads the
		// parent, display, rewards and requirements.
		return new Advancement(((Map<String, Object>) json.get("criteria")).keySet());
	}

	public AdvancementHolder get(Identifier id) {
		Advancement advancement = BuiltInRegistries.lookup(KEY).getValue(id);
		return advancement == null ? null : new AdvancementHolder(id, advancement);
	}
}
