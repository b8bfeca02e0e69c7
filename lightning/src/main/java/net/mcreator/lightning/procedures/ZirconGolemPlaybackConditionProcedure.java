/*
 * Returns true while the entity has zero horizontal velocity and the synced move flag is false;
 * vertical motion is ignored. A non-ZirconGolemEntity counts as move false, so it passes while
 * standing still.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;

public class ZirconGolemPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getDeltaMovement().x() == 0 && entity.getDeltaMovement().z() == 0) && (entity instanceof ZirconGolemEntity _datEntB1 && _datEntB1.getEntityData().get(ZirconGolemEntity.DATA_move)) == false;
	}
}
