/*
 * True only when both y and x velocity are exactly zero, ignoring z; if just one is zero, this and
 * the other condition are both false.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class QuadrosaurPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getDeltaMovement().y() == 0 && entity.getDeltaMovement().x() == 0;
	}
}
