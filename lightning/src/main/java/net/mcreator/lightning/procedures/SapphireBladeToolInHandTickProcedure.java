/*
 * Emits sapphire particles at the given position whenever the entity's player variables report the
 * upgrade flag, on the server side only.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModParticleTypes;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SapphireBladeToolInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(LightningModVariables.PLAYER_VARIABLES)).upgrade) {
			// Only a ServerLevel can broadcast particles to clients; here five spread one block
			// per axis at speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles((SimpleParticleType) (LightningModParticleTypes.SAPPHIRE_PARTICLE.get()), x, y, z, 5, 1, 1, 1, 0.1);
		}
	}
}
