/*
 * On each call, if the player's clawhurt flag is set, clears the flag and marks it for syncing,
 * then on a server level takes one point of durability from the stack. Each time the flag is set
 * therefore costs at most one point.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ClawsWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getData(LightningModVariables.PLAYER_VARIABLES)).clawhurt) {
			{
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				_vars.clawhurt = false;
				_vars.markSyncDirty();
			}
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
		}
	}
}
