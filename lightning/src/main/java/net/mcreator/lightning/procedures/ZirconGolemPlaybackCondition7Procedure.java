/*
 * Tests whether a ZirconGolemEntity's synced level is in the band from 4 to 9 inclusive, between
 * the below-4 and above-9 conditions. A non-golem reads as level 0 and fails, and null returns
 * false.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;

public class ZirconGolemPlaybackCondition7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ZirconGolemEntity _datEntL0 ? _datEntL0.getEntityData().get(ZirconGolemEntity.DATA_level) : 0) >= 4
				&& (entity instanceof ZirconGolemEntity _datEntL13 ? _datEntL13.getEntityData().get(ZirconGolemEntity.DATA_level) : 0) < 10;
	}
}
