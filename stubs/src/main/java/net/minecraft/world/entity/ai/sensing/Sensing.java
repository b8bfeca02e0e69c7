// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;

// Blocks never hide one entity from another here.
public class Sensing {
	public boolean hasLineOfSight(Entity entity) {
		return true;
	}
}
