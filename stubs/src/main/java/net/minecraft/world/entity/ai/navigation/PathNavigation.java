// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

// No pathfinding: a path is always found at once and moves nothing.
public class PathNavigation {
	public boolean moveTo(double x, double y, double z, double speed) {
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		return true;
	}

	public boolean isDone() {
		return true;
	}
}
