/*
 * Sets the entity's persistent "mallot" flag to true when the item is equipped.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class MallotSlotBaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("mallot", true);
	}
}
