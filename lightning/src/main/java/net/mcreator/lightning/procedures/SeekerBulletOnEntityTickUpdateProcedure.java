/*
 * Each call adds one twelfth of the entity's unit look vector to its velocity, about 0.083 blocks
 * per tick.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class SeekerBulletOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.push(entity.getLookAngle().x / 12, entity.getLookAngle().y / 12, entity.getLookAngle().z / 12);
	}
}
