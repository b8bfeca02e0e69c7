/*
 * Deferred trace marker: each call schedules work that stores the given coordinates in the
 * entity's player variables, flags them for sync, and on a server level spawns one trace particle
 * at that stored point.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.init.LightningModParticleTypes;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TracingTotemItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The lambda captures x, y and z at call time, so the point stored after the 240 delay is
		// where the call happened, not where the entity is when the work runs.
		LightningMod.queueServerWork(240, () -> {
			{
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				_vars.posx5 = x;
				_vars.posy1 = y;
				_vars.posz1 = z;
				_vars.markSyncDirty();
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (LightningModParticleTypes.TRACEPARTICLE.get()), entity.getData(LightningModVariables.PLAYER_VARIABLES).posx5,
						entity.getData(LightningModVariables.PLAYER_VARIABLES).posy1, entity.getData(LightningModVariables.PLAYER_VARIABLES).posz1, 1, 0, 0, 0, 0.001);
		});
	}
}
