/*
 * Closes the player's open container when it is an NshulkerMenu, and leaves other menus and
 * non-player entities alone.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.world.inventory.NshulkerMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NetheriteShulkerRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player && (((Player) entity).containerMenu instanceof NshulkerMenu)) {
			if (entity instanceof Player _plr) {
				_plr.closeContainer();
			}
		}
	}
}
