/*
 * Flips the entity's lightpos player variable on each call, so true becomes false and false
 * becomes true. Then flags the variables for sync. A null entity is ignored.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.world.entity.Entity;

public class LightPlayerStartsToDestroyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getData(LightningModVariables.PLAYER_VARIABLES).lightpos)) {
			{
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				_vars.lightpos = true;
				_vars.markSyncDirty();
			}
		} else {
			{
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				_vars.lightpos = false;
				_vars.markSyncDirty();
			}
		}
	}
}
