// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int nextInt(int bound);

	static RandomSource create() {
		return new Random()::nextInt;
	}
}
