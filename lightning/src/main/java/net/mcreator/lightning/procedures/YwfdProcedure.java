/*
 * Clears the world-level filling flag and marks the world variables dirty for syncing.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.world.level.LevelAccessor;

public class YwfdProcedure {
	public static void execute(LevelAccessor world) {
		LightningModVariables.WorldVariables.get(world).filling = false;
		LightningModVariables.WorldVariables.get(world).markSyncDirty();
	}
}
