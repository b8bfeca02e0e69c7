// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record IntTag(int value) implements NumericTag {
	public static IntTag valueOf(int value) {
		return new IntTag(value);
	}

	public byte getId() {
		return 3;
	}

	public Number box() {
		return value;
	}

	public void write(DataOutput out) throws IOException {
		out.writeInt(value);
	}
}
