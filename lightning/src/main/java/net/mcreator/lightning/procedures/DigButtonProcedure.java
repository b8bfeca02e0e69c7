/*
 * Puts the nearest zircon golem near (x, y, z) on its dig task. The other task keys in its
 * persistent data are written false, dig and searching are set true, and (x, y, z) is saved as the
 * start point. Three synced entity-data flags are also cleared. The golem is searched for again on
 * every line, so each write reaches whichever golem is nearest then, which is the same one when
 * only one is in range.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DigButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// An empty search ends the call before any write, so the later unguarded calls never get
		// null.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) == null)
			return;
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("attack", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("follow", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("harvest", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("mine", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("move", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("smelt", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("crop", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("searching", true);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("compost", false);
		// dig and searching are the only keys set true here; crop and the rest are written false,
		// so switching from another task leaves just dig on among these keys.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("dig", true);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("bridge", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("fix", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("chest", false);
		// startx, starty and startz get the passed-in point, not where the golem stands.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("startx", x);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("starty", y);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("startz", z);
		// The synced flags are separate from the persistent keys above; the pattern match skips
		// the write if no golem is found.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity zirconGolemEntity)
			zirconGolemEntity.getEntityData().set(ZirconGolemEntity.DATA_move, false);
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity zirconGolemEntity)
			zirconGolemEntity.getEntityData().set(ZirconGolemEntity.DATA_chest, false);
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity zirconGolemEntity)
			zirconGolemEntity.getEntityData().set(ZirconGolemEntity.DATA_follow, false);
	}

	/**
	 * AABB.ofSize takes full widths, so range 8 searches 4 blocks each way. Results are sorted by
	 * squared distance and the closest is returned, or null.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z)))
				.findFirst().orElse(null);
	}
}
