/*
 * Clears the world-level shulkersave stack to an empty air stack and resets the player's
 * shulkerslot counter to 0, marking both the map data and the player data for syncing. A null
 * entity returns before either change.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class NshulkerdebuggerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		LightningModVariables.MapVariables.get(world).shulkersave = new ItemStack(Blocks.AIR).copy();
		LightningModVariables.MapVariables.get(world).markSyncDirty();
		{
			LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
			_vars.shulkerslot = 0;
			_vars.markSyncDirty();
		}
	}
}
