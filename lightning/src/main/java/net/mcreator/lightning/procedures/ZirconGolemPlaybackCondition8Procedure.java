/*
 * True for a ZirconGolemEntity at level 10 or above whose health is at most 80: level 12 with 75
 * health passes, and level 12 with 81 fails. A non-golem reads as level 0 and fails.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ZirconGolemPlaybackCondition8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ZirconGolemEntity _datEntL0 ? _datEntL0.getEntityData().get(ZirconGolemEntity.DATA_level) : 0) > 9
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 80;
	}
}
