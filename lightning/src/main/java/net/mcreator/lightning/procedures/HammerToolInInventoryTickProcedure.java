package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HammerToolInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hammerhurt is one-shot like the other hurt flags: each time it is set, the item in the
		// main hand loses 1 durability.
		if (entity.getData(LightningModVariables.PLAYER_VARIABLES).hammerhurt) {
			{
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				_vars.hammerhurt = false;
				_vars.markSyncDirty();
			}
			if (entity.level() instanceof ServerLevel _level && entity instanceof LivingEntity _livEnt)
				_livEnt.getMainHandItem().hurtAndBreak(1, _level, null, _stkprov -> {
				});
		}
	}
}
