// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record LongTag(long value) implements NumericTag {
	public static LongTag valueOf(long value) {
		return new LongTag(value);
	}

	public byte getId() {
		return 4;
	}

	public Number box() {
		return value;
	}

	public void write(DataOutput out) throws IOException {
		out.writeLong(value);
	}
}
