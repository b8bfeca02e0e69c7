/*
 * Spawns sapphire particles at the given position while the entity's player data has its upgrade
 * flag set, and only when the world is a server level.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModParticleTypes;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SapphireBlade10ToolInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(LightningModVariables.PLAYER_VARIABLES)).upgrade) {
			// Five particles scatter up to one block on each axis at speed 0.1; a client-side
			// level fails this check and spawns nothing.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (LightningModParticleTypes.SAPPHIRE_PARTICLE.get()), x, y, z, 5, 1, 1, 1, 0.1);
		}
	}
}
