/*
 * Sets the entity's synced player variable headlamp to true; a null entity returns early.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.world.entity.Entity;

public class HeadlampbaubleBaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
			_vars.headlamp = true;
			// markSyncDirty flags the changed variables for syncing after the write.
			_vars.markSyncDirty();
		}
	}
}
