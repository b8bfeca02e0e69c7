package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class ZirconGolemPlaybackCondition3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// "searching" is the scan state that the mode buttons and Zgoetu3/Zgoetu4 write.
		return entity.getPersistentData().getBooleanOr("searching", false);
	}
}
