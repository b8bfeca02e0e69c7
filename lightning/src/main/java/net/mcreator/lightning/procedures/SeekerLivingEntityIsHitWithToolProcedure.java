/*
 * Pushes the attacking entity by a zero vector on each hit. A null attacker returns early.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class SeekerLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		sourceentity.push(0, 0, 0);
	}
}
