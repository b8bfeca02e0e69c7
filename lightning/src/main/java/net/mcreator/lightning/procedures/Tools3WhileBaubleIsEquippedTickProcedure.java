/*
 * On each call, consumes a pending toolbelthurt flag: it clears the flag and, on the server, takes
 * one point of durability from the given stack.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class Tools3WhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getData(LightningModVariables.PLAYER_VARIABLES).toolbelthurt) {
			{
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				_vars.toolbelthurt = false;
				_vars.markSyncDirty();
			}
			// The flag is cleared on both sides, but damage is applied only on a server level,
			// with no player and an empty break callback.
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
		}
	}
}
