/*
 * Per-tick steering for an entity heading to a target stored in its persistent data as x, y and z,
 * where missing keys read as 0. It emits a glow dust particle, then faces and navigates toward a
 * point half a block above the target. It pushes itself along its look direction and discards
 * itself on arrival.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.init.LightningModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class PathWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles((SimpleParticleType) (LightningModParticleTypes.GLOW_DUST.get()), x, y, z, 1, 0, 0, 0, 1);
		world.addParticle((SimpleParticleType) (LightningModParticleTypes.GLOW_DUST.get()), x, y, z, 0, 0, 0);
		entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getPersistentData().getDoubleOr("x", 0)), (entity.getPersistentData().getDoubleOr("y", 0)) + 0.5, (entity.getPersistentData()
				.getDoubleOr("z", 0))));
		if (entity instanceof Mob _entity)
			_entity.getNavigation().moveTo((entity.getPersistentData().getDoubleOr("x", 0)), (entity.getPersistentData().getDoubleOr("y", 0)) + 0.5, (entity.getPersistentData().getDoubleOr("z", 0)), 1);
		// Adds 0.06 times the look vector to the velocity; looking straight along +x adds 0.06 on
		// x.
		entity.push((entity.getLookAngle().x * 0.06), (entity.getLookAngle().y * 0.06), (entity.getLookAngle().z * 0.06));
		// An extra 0.1 upward push applies when the current block is not air and y is at most 10
		// above the heightmap top at the truncated x and z.
		if (!(world.isEmptyBlock(BlockPos.containing(x, y, z))) && !(y > world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z) + 10)) {
			entity.push(0, 0.1, 0);
		}
		// For example, a target of (10, 64, 5) with the entity at (10.3, 64, 5.2) gives a y
		// difference of 0 and a horizontal distance of about 0.36. That is inside both limits, so
		// the server discards the entity.
		if (Math.abs((entity.getPersistentData().getDoubleOr("y", 0))) - Math.abs(y) < 1
				&& 0.5 > Math.sqrt(Math.pow(Math.abs((entity.getPersistentData().getDoubleOr("x", 0))) - Math.abs(x), 2) + Math.pow(Math.abs((entity.getPersistentData().getDoubleOr("z", 0))) - Math.abs(z), 2))) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
