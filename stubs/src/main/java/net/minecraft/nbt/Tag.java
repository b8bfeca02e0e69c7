// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte getId();

	Tag copy();

	void write(DataOutput out) throws IOException;

	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case 1 -> ByteTag.valueOf(in.readByte());
			case 3 -> IntTag.valueOf(in.readInt());
			case 6 -> DoubleTag.valueOf(in.readDouble());
			case 8 -> StringTag.valueOf(in.readUTF());
			case 9 -> ListTag.readList(in);
			case 10 -> CompoundTag.readCompound(in);
			// The game reads more tag types than these six; here any other id throws.
			default -> throw new IOException("Unknown tag type " + id);
		};
	}
}
