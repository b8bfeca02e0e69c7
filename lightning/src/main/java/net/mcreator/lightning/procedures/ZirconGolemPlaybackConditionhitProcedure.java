/*
 * Returns true when at least one Monster is inside the 4-wide box centered on x, y, z. The entity
 * is checked only for null and is not used otherwise.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ZirconGolemPlaybackConditionhitProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// A monster within 2 blocks each way, about the golem's melee reach.
		return !world.getEntitiesOfClass(Monster.class, AABB.ofSize(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty();
	}
}
