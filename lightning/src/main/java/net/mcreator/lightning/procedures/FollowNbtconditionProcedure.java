package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class FollowNbtconditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// "follow" is written by the golem's mode buttons and the whistle
		return entity.getPersistentData().getBooleanOr("follow", false);
	}
}
