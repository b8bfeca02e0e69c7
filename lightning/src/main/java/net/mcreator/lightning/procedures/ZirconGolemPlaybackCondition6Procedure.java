/*
 * Returns true when a ZirconGolemEntity's synced level is above 9, meaning 10 or more; a non-golem
 * reads as 0 and fails, and null returns false.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;

public class ZirconGolemPlaybackCondition6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ZirconGolemEntity _datEntL0 ? _datEntL0.getEntityData().get(ZirconGolemEntity.DATA_level) : 0) > 9;
	}
}
