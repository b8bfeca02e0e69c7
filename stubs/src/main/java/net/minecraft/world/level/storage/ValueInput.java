// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.storage;

import java.util.Optional;
import java.util.Set;

import com.mojang.serialization.Codec;

public interface ValueInput {
	boolean getBooleanOr(String key, boolean fallback);

	int getIntOr(String key, int fallback);

	double getDoubleOr(String key, double fallback);

	String getStringOr(String key, String fallback);

	<T> Optional<T> read(String key, Codec<T> codec);

	Optional<ValueInput> child(String key);

	Set<String> keySet();
}
