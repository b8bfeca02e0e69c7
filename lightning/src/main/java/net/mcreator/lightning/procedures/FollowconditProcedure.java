/*
 * Returns true only for a tamable animal whose owner is present and in the same dimension; null or
 * other entities give false.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowconditProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.getOwner() : null) != null
				&& entity.level().dimension() == (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null).level().dimension();
	}
}
