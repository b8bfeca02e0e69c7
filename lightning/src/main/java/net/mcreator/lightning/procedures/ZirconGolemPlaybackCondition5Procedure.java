/*
 * Returns true when a ZirconGolemEntity's synced level is below 4; a non-golem reads as level 0
 * and also passes, while null returns false.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;

public class ZirconGolemPlaybackCondition5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ZirconGolemEntity _datEntL22 ? _datEntL22.getEntityData().get(ZirconGolemEntity.DATA_level) : 0) < 4;
	}
}
