/*
 * For a non-null entity, runs WarmingProcedure, then Zgoetu3Procedure when "fix" is true and
 * Zgoetu4Procedure when "chest" is true. A missing tag counts as false, and both can run in one
 * call.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ZirconGolemOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		WarmingProcedure.execute(world, x, y, z, entity);
		// fix mode (FixButton) and chest mode (ChestButton)
		if (entity.getPersistentData().getBooleanOr("fix", false))
			Zgoetu3Procedure.execute(world, x, z, entity);
		if (entity.getPersistentData().getBooleanOr("chest", false))
			Zgoetu4Procedure.execute(world, entity);
	}
}
