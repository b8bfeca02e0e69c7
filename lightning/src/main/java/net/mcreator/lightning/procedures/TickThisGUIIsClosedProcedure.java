/*
 * Copies the "Tick" state of the player's open menu into the player's ticking variable as a
 * number.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModMenus;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TickThisGUIIsClosedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
			// Falls back to "" when the entity is not a player or the open menu is not a
			// MenuAccessor, and "" then parses to 0.
			_vars.ticking = parseDouble((entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor menuAccessor ? menuAccessor.getMenuState(0, "Tick", "") : ""));
			_vars.markSyncDirty();
		}
	}

	/**
	 * Surrounding whitespace is trimmed first, so " 5 " gives 5.0. Text the parser rejects, such
	 * as "" or "abc", returns 0 instead of throwing, and so does a null string.
	 */
	private static double parseDouble(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
