// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.util;

public class Mth {
	// Inclusive of both ends.
	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
