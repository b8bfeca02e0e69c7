package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;

/**
 * Returns true only when the entity is tamable, its owner is a Mob, and that Mob currently has a
 * target. A null entity gives false.
 */
public class SeekerBulletDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null);
	}
}
