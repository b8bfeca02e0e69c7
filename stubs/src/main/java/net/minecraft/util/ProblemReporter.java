// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.util;

public interface ProblemReporter {
	ProblemReporter DISCARDING = new ProblemReporter() {
	};
}
