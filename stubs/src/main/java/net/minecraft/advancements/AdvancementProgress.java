// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> remaining;

	public AdvancementProgress(Set<String> criteria) {
		remaining = new HashSet<>(criteria);
	}

	public boolean grantProgress(String criterion) {
		return remaining.remove(criterion);
	}

	public boolean isDone() {
		return remaining.isEmpty();
	}
}
