package net.mcreator.lightning.procedures;

import net.mcreator.lightning.world.inventory.BoxMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ImageConditionProcedure {
	public static boolean execute(Entity entity) {
		// The dust picture shows while the open box's hide button shows.
		return entity instanceof Player _plr && _plr.containerMenu instanceof BoxMenu _menu && HideProcedure.execute(_plr.level(), _menu.x, _menu.y, _menu.z);
	}
}
