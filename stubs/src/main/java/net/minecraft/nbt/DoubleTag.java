// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record DoubleTag(double value) implements NumericTag {
	public static DoubleTag valueOf(double value) {
		return new DoubleTag(value);
	}

	public byte getId() {
		return 6;
	}

	public Number box() {
		return value;
	}

	public void write(DataOutput out) throws IOException {
		out.writeDouble(value);
	}
}
