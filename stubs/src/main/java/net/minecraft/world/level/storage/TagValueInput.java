// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.level.storage;

import java.util.Optional;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import com.mojang.serialization.Codec;

public class TagValueInput implements ValueInput {
	private final CompoundTag tag;

	private TagValueInput(CompoundTag tag) {
		this.tag = tag;
	}

	/**
	 * The reporter and lookup are ignored, so a failed read just gives an empty Optional and is
	 * never reported.
	 */
	public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag tag) {
		return new TagValueInput(tag == null ? new CompoundTag() : tag);
	}

	public boolean getBooleanOr(String key, boolean fallback) {
		return tag.getBooleanOr(key, fallback);
	}

	public int getIntOr(String key, int fallback) {
		return tag.getIntOr(key, fallback);
	}

	public double getDoubleOr(String key, double fallback) {
		return tag.getDoubleOr(key, fallback);
	}

	public String getStringOr(String key, String fallback) {
		return tag.getStringOr(key, fallback);
	}

	public <T> Optional<T> read(String key, Codec<T> codec) {
		return tag.contains(key) ? codec.decodeTag(tag.get(key)).result() : Optional.empty();
	}

	public Optional<ValueInput> child(String key) {
		return tag.getCompound(key).map(TagValueInput::new);
	}

	public Set<String> keySet() {
		return tag.keySet();
	}
}
