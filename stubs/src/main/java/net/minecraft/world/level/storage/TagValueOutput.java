// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import com.mojang.serialization.Codec;

public class TagValueOutput implements ValueOutput {
	private final CompoundTag tag;

	private TagValueOutput(CompoundTag tag) {
		this.tag = tag;
	}

	public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider lookup) {
		return new TagValueOutput(new CompoundTag());
	}

	public CompoundTag buildResult() {
		return tag;
	}

	public void putBoolean(String key, boolean value) {
		tag.putBoolean(key, value);
	}

	public void putInt(String key, int value) {
		tag.putInt(key, value);
	}

	public void putDouble(String key, double value) {
		tag.putDouble(key, value);
	}

	public void putString(String key, String value) {
		tag.putString(key, value);
	}

	public <T> void store(String key, Codec<T> codec, T value) {
		// A value that fails to encode is silently left out here; Minecraft reports it through the
		// problem reporter.
		codec.encodeTag(value).result().ifPresent(t -> tag.put(key, t));
	}

	public ValueOutput child(String key) {
		CompoundTag child = new CompoundTag();
		tag.put(key, child);
		return new TagValueOutput(child);
	}
}
