/*
 * Sets the persistent boolean "mad" to true on the hurt entity; a null entity is ignored.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class QuadrosaurEntityIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("mad", true);
	}
}
