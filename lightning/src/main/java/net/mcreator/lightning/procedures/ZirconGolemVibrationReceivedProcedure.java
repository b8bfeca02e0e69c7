/*
 * Adds an upward push of one unit on the Y axis to the entity's current velocity; null is ignored.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class ZirconGolemVibrationReceivedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.push(0, 1, 0);
	}
}
