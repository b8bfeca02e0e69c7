/*
 * Sets the tools variable in a non-null entity's player data to true and flags the data for sync;
 * the unequip procedure clears it again.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.world.entity.Entity;

public class ToolsBaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
			_vars.tools = true;
			_vars.markSyncDirty();
		}
	}
}
