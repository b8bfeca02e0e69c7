/*
 * Toggles the "fencegates" flag on the nearest zircon golem within an 8-wide box around the
 * position and mirrors it into the golem's synced entity data; with no golem nothing happens.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FencegatesButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _g) {
			// An absent key reads as false, so the first click turns it on and a second click
			// turns it off.
			_g.getPersistentData().putBoolean("fencegates", !_g.getPersistentData().getBooleanOr("fencegates", false));
			// The synced copy is taken from the value just written, keeping the two equal.
			_g.getEntityData().set(ZirconGolemEntity.DATA_fencegates, _g.getPersistentData().getBooleanOr("fencegates", false));
		}
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
