// Stand-in host: does what the game and its mod loader do for a mod.
package host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.enchantment.Enchantment;

// Reads the data files on the class path, data/<namespace>/<kind>/<path>.json: tags fill
// Registry.tagged, and each kind with a reader becomes an entry of the registry of that name.
public final class DataLoader {
	private static final Map<String, Function<Map<String, Object>, Object>> READERS = new HashMap<>();

	@SuppressWarnings("unchecked")
	static void load() throws Exception {
		BuiltInRegistries.create(Registries.ENCHANTMENT);
		// Only the key names of the effects object are kept, while the game reads the whole
		// enchantment.
		READERS.put("enchantment", json -> new Enchantment(((Map<String, Object>) json.getOrDefault("effects", Map.of())).keySet()));
		READERS.put("damage_type", json -> new DamageType((String) json.get("message_id")));
		BuiltInRegistries.create(ServerAdvancementManager.KEY);
		READERS.put("advancement", ServerAdvancementManager::read);
		BuiltInRegistries.create(Registries.RECIPE);
		// Any recipe file gives an empty recipe, whatever it holds.
		READERS.put("recipe", json -> new Recipe<>() {
		});
		for (Map.Entry<String, Path> file : Launcher.files("data", ".json")) {
			String[] parts = file.getKey().split("/", 3);
			Map<String, Object> json = (Map<String, Object>) new Parser(Files.readString(file.getValue())).value();
			if (parts[1].equals("tags")) {
				String[] tag = parts[2].split("/", 2);
				TagKey<Object> key = TagKey.create(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(tag[0])), Identifier.fromNamespaceAndPath(parts[0], tag[1]));
				// Entries must be plain strings and the replace flag is not read, though the game
				// also takes objects with id and required.
				for (Object value : (List<Object>) json.get("values"))
					Registry.tagged(key).add(Identifier.parse((String) value));
			} else if (READERS.containsKey(parts[1]))
				BuiltInRegistries.lookup(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(parts[1]))).register(Identifier.fromNamespaceAndPath(parts[0], parts[2]), READERS.get(parts[1]).apply(json));
		}
	}

	// A small JSON reader: objects, arrays, strings, numbers (as Double), true, false, null.
	private static final class Parser {
		private final String s;
		private int i;

		Parser(String s) {
			this.s = s;
		}

		Object value() {
			char c = next();
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<>();
				while (next() != '}') {
					i--;
					String key = (String) value();
					next();
					map.put(key, value());
					if (next() != ',')
						i--;
				}
				return map;
			}
			if (c == '[') {
				List<Object> list = new ArrayList<>();
				while (next() != ']') {
					i--;
					list.add(value());
					if (next() != ',')
						i--;
				}
				return list;
			}
			if (c == '"') {
				StringBuilder b = new StringBuilder();
				for (char d = s.charAt(i++); d != '"'; d = s.charAt(i++))
					b.append(d == '\\' ? s.charAt(i++) : d);
				return b.toString();
			}
			int start = i - 1;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0)
				i++;
			String word = s.substring(start, i);
			return word.equals("true") ? Boolean.TRUE : word.equals("false") ? Boolean.FALSE : word.equals("null") ? null : Double.valueOf(word);
		}

		private char next() {
			while (Character.isWhitespace(s.charAt(i)))
				i++;
			return s.charAt(i++);
		}
	}
}
