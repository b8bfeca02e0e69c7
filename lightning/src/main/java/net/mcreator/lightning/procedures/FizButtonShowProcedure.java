/*
 * Returns true only when ButtonShowProcedure passes and the nearest Zircon golem has its synced
 * DATA_fixbs value set; without a golem in range the answer is false.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FizButtonShowProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// ButtonShowProcedure is evaluated first and short-circuits the rest, so the golem search
		// and the data read are skipped whenever it fails.
		return ButtonShowProcedure.execute(world, x, y, z, entity) && findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _g && _g.getEntityData().get(ZirconGolemEntity.DATA_fixbs);
	}

	/**
	 * Sorts by squared distance from the point and takes the first, or null for an empty list.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
