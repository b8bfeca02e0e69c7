/*
 * True when health is at most 80 or the "move" flag is unset; a non-living entity counts as health
 * -1, so it passes.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NbtconditionMove2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 80 || !entity.getPersistentData().getBooleanOr("move", false);
	}
}
