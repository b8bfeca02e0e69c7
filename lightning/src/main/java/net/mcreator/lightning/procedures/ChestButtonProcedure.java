/*
 * Puts the nearest Zircon golem near the given point into chest mode and records the point as its
 * start. In the golem's persistent NBT it clears the task flags and the redump, refill and guess
 * stages, then sets chest and continue. It stores x, y and z as startx, starty and startz. Finally
 * it sets the synced chest value and clears move, guess and follow. Nothing changes when no golem
 * is in range.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ChestButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The box is 8 blocks wide around the point, 4 each way. Every following line repeats this
		// search and writes to the golem nearest at that moment.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) == null)
			return;
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("attack", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("dig", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("follow", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("harvest", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("mine", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("move", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("smelt", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("crop", false);
		// Searching is written true here and false again a few lines later, so its final stored
		// value is false.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("searching", true);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("compost", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("bridge", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("fix", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("chest", true);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("searching", false);
		// Besides chest, continue is the only NBT flag here that ends up true.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("continue", true);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("locating", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("breaking", false);
		// The numbered redump and refill keys are reset together, so chest mode begins with all
		// three stages of each cleared.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("redump", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("redump2", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("redump3", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("refill", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("refill2", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("refill3", false);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putBoolean("guess", false);
		// The start point is the coordinates passed in, not the golem's position. For example, a
		// call at 10.5, 64, -3.5 stores exactly those three values.
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("startx", x);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("starty", y);
		findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8).getPersistentData().putDouble("startz", z);
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntSetL)
			_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_move, false);
		// DATA_chest is the only synced field set true; move, guess and follow are cleared.
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntSetL)
			_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_chest, true);
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntSetL)
			_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_guess, false);
		if (findEntityInWorldRange(world, ZirconGolemEntity.class, x, y, z, 8) instanceof ZirconGolemEntity _datEntSetL)
			_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_follow, false);
	}

	/**
	 * Sorts by squared distance to the point and returns the closest golem, or null if there is
	 * none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
