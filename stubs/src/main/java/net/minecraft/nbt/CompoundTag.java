// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.mojang.serialization.Codec;

public class CompoundTag implements Tag {
	public static final Codec<CompoundTag> CODEC = Codec.of(tag -> tag, tag -> (CompoundTag) tag);
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public byte getId() {
		return 10;
	}

	public Tag put(String key, Tag value) {
		return tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void putInt(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	public void putDouble(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	public void putString(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public Set<String> keySet() {
		return tags.keySet();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public int size() {
		return tags.size();
	}

	private Optional<Number> number(String key) {
		return tags.get(key) instanceof NumericTag n ? Optional.of(n.box()) : Optional.empty();
	}

	public boolean getBooleanOr(String key, boolean fallback) {
		return number(key).map(n -> n.byteValue() != 0).orElse(fallback);
	}

	public int getIntOr(String key, int fallback) {
		return number(key).map(Number::intValue).orElse(fallback);
	}

	public double getDoubleOr(String key, double fallback) {
		return number(key).map(Number::doubleValue).orElse(fallback);
	}

	public Optional<String> getString(String key) {
		return tags.get(key) instanceof StringTag s ? Optional.of(s.value()) : Optional.empty();
	}

	public String getStringOr(String key, String fallback) {
		return getString(key).orElse(fallback);
	}

	public Optional<CompoundTag> getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? Optional.of(c) : Optional.empty();
	}

	public CompoundTag getCompoundOrEmpty(String key) {
		return getCompound(key).orElseGet(CompoundTag::new);
	}

	public ListTag getListOrEmpty(String key) {
		return tags.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.copy()));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && tags.equals(c.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Prints the map, with tag records shown as IntTag[value=1]; the game prints SNBT.
		return tags.toString();
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	/**
	 * Nothing limits size or depth while reading; the game counts bytes and nesting and throws
	 * past its limits.
	 */
	static CompoundTag readCompound(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte id = in.readByte(); id != 0; id = in.readByte()) {
			String key = in.readUTF();
			tag.tags.put(key, Tag.read(id, in));
		}
		return tag;
	}
}
