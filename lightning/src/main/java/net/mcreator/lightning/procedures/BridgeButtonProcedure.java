/*
 * Puts the nearest Zircon golem near the given point into bridge mode. It sets the bridge flag in
 * the golem's persistent NBT and clears the other task flags, including searching and compost. It
 * then clears the move, chest and follow values in the golem's synced entity data. When no golem
 * is in range, nothing changes.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BridgeButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The search box is 8 blocks wide and centred on the point, so it reaches 4 blocks each
		// way; the nearest golem is chosen.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) == null)
			return;
		// Each line reruns the search, so each write targets whichever golem is nearest at that
		// call.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("attack", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("follow", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("harvest", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("mine", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("move", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("smelt", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("crop", false);
		// Unlike the attack and chest buttons, bridge mode leaves searching false.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("searching", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("compost", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("dig", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("bridge", true);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("fix", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("chest", false);
		// These are synced entity-data fields, kept separate from the NBT keys written above.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntSetL)
			_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_move, false);
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntSetL)
			_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_chest, false);
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntSetL)
			_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_follow, false);
	}

	/**
	 * Returns the golem with the smallest squared distance to the point, or null when the box
	 * holds none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
