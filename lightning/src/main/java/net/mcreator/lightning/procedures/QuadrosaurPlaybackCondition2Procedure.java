/*
 * True only when both y and x velocity are nonzero; z velocity is ignored, and null gives false.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class QuadrosaurPlaybackCondition2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getDeltaMovement().y() != 0 && entity.getDeltaMovement().x() != 0;
	}
}
