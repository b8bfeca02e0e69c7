/*
 * Returns false for null or for any entity that is not a ZirconGolemEntity. Otherwise it returns
 * that golem's DATA_chest flag.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;

public class ZirconGolemPlaybackCondition4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Chest mode, synced so the client sees it.
		return entity instanceof ZirconGolemEntity _datEntL0 && _datEntL0.getEntityData().get(ZirconGolemEntity.DATA_chest);
	}
}
