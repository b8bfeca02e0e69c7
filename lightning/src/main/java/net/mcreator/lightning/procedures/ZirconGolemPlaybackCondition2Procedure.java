package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;

public class ZirconGolemPlaybackCondition2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Walking: any horizontal motion, the opposite of the idle condition's motion test.
		return entity.getDeltaMovement().x() != 0 || entity.getDeltaMovement().z() != 0;
	}
}
