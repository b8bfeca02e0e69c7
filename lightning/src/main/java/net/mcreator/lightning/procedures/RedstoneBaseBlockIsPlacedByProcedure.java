/*
 * Resets the map variable remote to "none" when the block is placed and flags it for sync.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RedstoneBaseBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world) {
		{
			LightningModVariables.MapVariables _vars = LightningModVariables.MapVariables.get(world);
			_vars.remote = "none";
			_vars.markSyncDirty();
		}
	}
}
