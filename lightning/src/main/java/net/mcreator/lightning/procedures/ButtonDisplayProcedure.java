/*
 * True only when the entity is a player whose open menu is a MenuAccessor holding true at slot 1
 * under key "sm"; false otherwise, including for null.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ButtonDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof Player _plr0 && _plr0.containerMenu instanceof LightningModMenus.MenuAccessor _mna0 && _mna0.getMenuState(1, "sm", false)) == true);
	}
}
