/*
 * Handles right-clicks with two per-player toggles. A sneaking click flips leftorright. A normal
 * click starts or stops a tick capture through waitticking, waittick and goaltick. Each branch
 * sends 20 particles of its own type around the click point as feedback for the state entered.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModParticleTypes;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RedstoneCycleRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			// Switching false to true shows END_ROD particles, and true to false shows DUST_PLUME.
			if (!(entity.getData(LightningModVariables.PLAYER_VARIABLES)).leftorright) {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.leftorright = true;
					_vars.markSyncDirty();
				}
				// sendParticles uses count 20, spread 1 on each axis and speed 0.1; on a
				// non-server level no particles are sent.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 20, 1, 1, 1, 0.1);
			} else {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.leftorright = false;
					_vars.markSyncDirty();
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.DUST_PLUME, x, y, z, 20, 1, 1, 1, 0.1);
			}
		} else {
			// Starting a capture zeroes goaltick and waittick before setting waitticking, so a new
			// run starts from zero.
			if (!(entity.getData(LightningModVariables.PLAYER_VARIABLES)).waitticking) {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.goaltick = 0;
					_vars.markSyncDirty();
				}
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.waittick = 0;
					_vars.markSyncDirty();
				}
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.waitticking = true;
					_vars.markSyncDirty();
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) LightningModParticleTypes.SUCK.get(), x, y, z, 20, 1, 1, 1, 0.1);
			} else {
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					// Stopping copies whatever waittick holds into goaltick; if waittick reached
					// 37 between the two clicks, goaltick becomes 37. This method itself never
					// increments waittick.
					_vars.waitticking = false;
					_vars.markSyncDirty();
				}
				{
					LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
					_vars.goaltick = (entity.getData(LightningModVariables.PLAYER_VARIABLES)).waittick;
					_vars.markSyncDirty();
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.DRIPPING_LAVA, x, y, z, 20, 1, 1, 1, 0.1);
			}
		}
	}
}
