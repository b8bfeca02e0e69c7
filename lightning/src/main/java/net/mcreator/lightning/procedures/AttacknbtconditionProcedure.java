package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class AttacknbtconditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// "attack" is written by the golem's mode buttons
		return entity.getPersistentData().getBooleanOr("attack", false);
	}
}
