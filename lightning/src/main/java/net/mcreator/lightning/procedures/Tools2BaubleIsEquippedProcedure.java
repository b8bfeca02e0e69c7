/*
 * Sets the toolbelt variable in a non-null entity's player data to true and flags the data for
 * sync; the unequip procedure sets it back to false.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.world.entity.Entity;

public class Tools2BaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
			_vars.toolbelt = true;
			_vars.markSyncDirty();
		}
	}
}
