/*
 * Each tick while worn, checks the hammerhurt flag in the entity's player variables; if it is
 * raised, clears it and damages the worn stack by 1.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EeeWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// One raised hammerhurt flag costs one point of durability.
		if ((entity.getData(LightningModVariables.PLAYER_VARIABLES)).hammerhurt) {
			{
				// The flag is cleared in any world, while the damage below is applied only on a
				// ServerLevel.
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				_vars.hammerhurt = false;
				_vars.markSyncDirty();
			}
			// The break callback is empty and no entity is passed, so a stack worn down to nothing
			// breaks with no extra effect from here.
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
		}
	}
}
