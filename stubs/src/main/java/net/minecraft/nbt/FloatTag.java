// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record FloatTag(float value) implements NumericTag {
	public static FloatTag valueOf(float value) {
		return new FloatTag(value);
	}

	public byte getId() {
		return 5;
	}

	public Number box() {
		return value;
	}

	public void write(DataOutput out) throws IOException {
		out.writeFloat(value);
	}
}
