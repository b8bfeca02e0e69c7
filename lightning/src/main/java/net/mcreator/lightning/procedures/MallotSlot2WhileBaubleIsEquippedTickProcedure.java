/*
 * On each equipped tick, when the player's mallothurt flag is set, clears the flag and takes one
 * point of durability from the stack.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MallotSlot2WhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getData(LightningModVariables.PLAYER_VARIABLES)).mallothurt) {
			{
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				// The flag is cleared before the damage, so each time it is set the stack loses
				// one point, not one per tick.
				_vars.mallothurt = false;
				_vars.markSyncDirty();
			}
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
		}
	}
}
