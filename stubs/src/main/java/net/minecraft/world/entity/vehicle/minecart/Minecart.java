// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Minecart extends Entity {
	public Minecart(EntityType<? extends Minecart> type, Level level) {
		super(type, level);
	}
}
