/*
 * Sets the entity's persistent "mallot" flag to true, just as the equip procedure does.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class MallotSlotBaubleIsUnequipped2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("mallot", true);
	}
}
