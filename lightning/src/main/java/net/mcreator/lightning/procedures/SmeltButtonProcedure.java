/*
 * Puts the nearest zircon golem around a point into smelting mode. It clears the other task flags
 * in the golem's persistent data and sets smelt and continue to true. It saves the point as the
 * golem's start position and turns off three synced entity-data flags. Every write looks the golem
 * up again through findEntityInWorldRange, so the writes land on one golem only while the same
 * golem stays nearest.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SmeltButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// With no golem in range, nothing is written; each later lookup relies on this check
		// having found one.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) == null)
			return;
		// Flags are named booleans in the golem's persistent tag. Only smelt and continue end up
		// true, so smelting is the one task left on.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("attack", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("dig", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("follow", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("harvest", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("mine", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("move", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("smelt", true);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("searching", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("continue", true);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("crop", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("bridge", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("fix", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("chest", false);
		// The x, y, z passed in, not the golem's own position, are saved as startx, starty and
		// startz.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("startx", x);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("starty", y);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("startz", z);
		// The instanceof test guards against null and casts the golem, so DATA_move, DATA_chest
		// and DATA_follow can be set in its synced entity data.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntSetL)
			_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_move, (false));
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntSetL)
			_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_chest, (false));
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntSetL)
			_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_follow, (false));
	}

	/**
	 * Range is the full edge length of a cube centred on the point, so 8 reaches 4 blocks out
	 * along each axis. Entities whose bounding box touches that cube are sorted by squared
	 * distance to the point, and the nearest is returned, or null when there are none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
