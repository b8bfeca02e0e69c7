/*
 * Switches the nearest Zircon golem to roaming by clearing its task flags. The golem is searched
 * within an 8-block cube, 4 blocks each way, around the given point, and the method returns early
 * when none is found. Thirteen persistent-data booleans are set to false, then the synced entity
 * data values for move and chest.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RoamButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) == null)
			return;
		// Each line runs the box search and sort again, so all writes reach one golem only while
		// the same golem stays nearest.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("attack", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("follow", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("harvest", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("mine", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("move", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("smelt", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("crop", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("searching", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("compost", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("dig", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("bridge", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("fix", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("chest", false);
		{
			// DATA_move and DATA_chest are synched entity data, which vanilla sends to tracking
			// clients, unlike persistent data; the instanceof check also skips a null result.
			Entity _ent = findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8);
			if (_ent instanceof ZirconGolemEntity _datEntSetBool)
				_datEntSetBool.getEntityData().set(ZirconGolemEntity.DATA_move, false);
		}
		{
			Entity _ent = findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8);
			if (_ent instanceof ZirconGolemEntity _datEntSetBool)
				_datEntSetBool.getEntityData().set(ZirconGolemEntity.DATA_chest, false);
		}
	}

	/**
	 * Returns the nearest entity of the class by squared distance to (x, y, z), or null when the
	 * box holds none; range is the box's full edge length.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
