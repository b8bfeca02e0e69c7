/*
 * Advances a golem's happiness, warmness and level on each call. Happiness grows from nearby
 * players, a sneak gesture and the owner's presence, until a persistent timeout counter reaches
 * 18000. Warmness is then set from the happiness band, and crossing 100000 raises the level and
 * sets DATA_point. At level 10 or above, warmness is simply pinned at 5.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.mcreator.lightning.entity.ZirconGolemEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WarmingProcedure {
	/**
	 * Entities other than ZirconGolemEntity read level and happiness as 0, so they still pass the
	 * level test, but only their persistent timeout and snuck flag change.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_level) : 0) < 10) {
			if (entity instanceof ZirconGolemEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_happiness, (int) ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) + 0.1));
			// timeout lives in persistent data and grows by one per call regardless of happiness,
			// so a golem below level 10 stops gaining once the counter reaches 18000.
			entity.getPersistentData().putDouble("timeout", (entity.getPersistentData().getDoubleOr("timeout", 0) + 1));
			// Admits only happiness up to 100000 and a timeout below 18000; outside this window,
			// no bonus, band or level change happens.
			if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) < 100001
					&& entity.getPersistentData().getDoubleOr("timeout", 0) < 18000) {
				if (entity instanceof ZirconGolemEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_happiness, (int) ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) + 0.4));
				// A zero-size box at the point, inflated by 8, covers x±8, y±8 and z±8, the same
				// cube findEntityInWorldRange builds with range 16, so the nearest-player lookups
				// below always find a player here.
				if (!world.getEntitiesOfClass(Player.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(8), e -> true).isEmpty()) {
					if (entity instanceof ZirconGolemEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_happiness, (entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) + 1);
					// snuck makes the sneak bonus fire once per sneak: it is set when the nearest
					// player starts sneaking and cleared only after that player stops, so holding
					// sneak across many calls gives +8 once.
					if (entity.getPersistentData().getBooleanOr("snuck", false)) {
						if (!(findEntityInWorldRange(world, Player.class, x, y, z, 16)).isShiftKeyDown())
							entity.getPersistentData().putBoolean("snuck", false);
					} else {
						if ((findEntityInWorldRange(world, Player.class, x, y, z, 16)).isShiftKeyDown()) {
							if (entity instanceof ZirconGolemEntity _datEntSetI)
								_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_happiness, (entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) + 8);
							entity.getPersistentData().putBoolean("snuck", true);
						}
					}
					// Matches only when the nearest player is the owner; a non-tamable entity
					// compares against null, which the non-null nearest player never equals.
					// Example: with the owner nearby, a first sneak and follow set, one call adds
					// 1 + 8 + 1 + 1 = 11.
					if ((findEntityInWorldRange(world, Player.class, x, y, z, 16)) == (entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null)) {
						if (entity instanceof ZirconGolemEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_happiness, (entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) + 1);
						if (entity.getPersistentData().getBooleanOr("follow", false)) {
							if (entity instanceof ZirconGolemEntity _datEntSetI)
								_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_happiness, (entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) + 1);
						}
					}
				}
				// Warmness bands use strict bounds on both ends: 1–19999 gives 0, 20001–39999
				// gives 1, and so on; a value exactly on a bound, such as 0 or 20000, matches no
				// band and keeps the previous warmness.
				if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) > 0) {
					if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) < 20000) {
						if (entity instanceof ZirconGolemEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_warmness, 0);
					}
				}
				if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) > 20000) {
					if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) < 40000) {
						if (entity instanceof ZirconGolemEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_warmness, 1);
					}
				}
				if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) > 40000) {
					if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) < 60000) {
						if (entity instanceof ZirconGolemEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_warmness, 2);
					}
				}
				if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) > 60000) {
					if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) < 80000) {
						if (entity instanceof ZirconGolemEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_warmness, 3);
					}
				}
				if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) > 80000) {
					if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) < 100000) {
						if (entity instanceof ZirconGolemEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_warmness, 4);
					}
				}
				// Reached only in a call whose bonuses lift happiness from at most 100000 to above
				// it, since the guard blocks every later call; that call sets DATA_point and
				// warmness 5 and adds one level.
				if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) > 100000) {
					if ((entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_happiness) : 0) < 120000) {
						if (entity instanceof ZirconGolemEntity _datEntSetL)
							_datEntSetL.getEntityData().set(ZirconGolemEntity.DATA_point, true);
						if (entity instanceof ZirconGolemEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_warmness, 5);
						if (entity instanceof ZirconGolemEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_level, (entity instanceof ZirconGolemEntity _datEntI ? _datEntI.getEntityData().get(ZirconGolemEntity.DATA_level) : 0) + 1);
					}
				}
			}
		} else {
			// At level 10 and above, nothing else is updated, including the timeout.
			if (entity instanceof ZirconGolemEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ZirconGolemEntity.DATA_warmness, 5);
		}
	}

	/**
	 * Returns the entity of clazz nearest the point by squared distance, inside a cube of side
	 * range centred there, or null if there is none; range 16 spans ±8 on each axis.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
