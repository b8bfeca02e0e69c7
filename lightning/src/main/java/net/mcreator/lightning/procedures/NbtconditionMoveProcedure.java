/*
 * True when the entity's persistent "move" flag is false or absent; a null entity gives false.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class NbtconditionMoveProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.getPersistentData().getBooleanOr("move", false);
	}
}
