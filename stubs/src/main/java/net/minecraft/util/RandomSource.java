// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int nextInt(int bound);

	double nextDouble();

	static RandomSource create() {
		Random random = new Random();
		return new RandomSource() {
			public int nextInt(int bound) {
				return random.nextInt(bound);
			}

			public double nextDouble() {
				return random.nextDouble();
			}
		};
	}
}
