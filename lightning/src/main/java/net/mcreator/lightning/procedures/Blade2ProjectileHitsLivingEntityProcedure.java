/*
 * Deals 16 player-attack damage, credited to the shooter, to each Monster within 8 blocks on every
 * axis of the hit point, skipping the shooter itself. On a server level, each affected monster
 * also sends a burst of sapphire particles and one explosion emitter at the hit point, so three
 * monsters give three bursts at the same spot.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class Blade2ProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		for (Entity entityiterator : world.getEntities(sourceentity, new AABB(x - (8), y - (8), z - (8), x + (8), y + (8), z + (8)))) {
			if (entityiterator instanceof Monster) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (LightningModParticleTypes.SAPPHIRE_PARTICLE.get()), x, y, z, 5, 1, 1, 1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y, z, 1, 1, 1, 1, 0.1);
				{
					Entity _ent = entityiterator;
					// Damage is applied only when the target's own level is a server level.
					if (_ent.level() instanceof ServerLevel _serverLevel)
						_ent.hurtServer(_serverLevel, new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), sourceentity), 16);
				}
			}
		}
	}
}
