/*
 * True for anything but a creative-mode player, including non-player entities and a null entity.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SurvivalconditionProcedure {
	public static boolean execute(Entity entity) {
		return !(entity instanceof Player _plr && _plr.isCreative());
	}
}
