/*
 * Steers an entity toward the nearest player each tick while a player is within 20 blocks on every
 * axis. It turns the entity's eyes to that player and nudges it forward along its look direction.
 * When the block at the position is water, it adds stacked upward pushes based on the player's
 * height gap.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class QuadropiscesOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The zero box moved to the position and inflated by 20 spans 40 blocks per axis, the same
		// cube findEntityInWorldRange searches with range 40.
		if (!world.getEntitiesOfClass(Player.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(20), e -> true).isEmpty()) {
			entity.lookAt(EntityAnchorArgument.Anchor.EYES,
					new Vec3((findEntityInWorldRange(world, Player.class, x, y, z, 40)).getX(), (findEntityInWorldRange(world, Player.class, x, y, z, 40)).getY(), (findEntityInWorldRange(world, Player.class, x, y, z, 40)).getZ()));
			// The look vector has length 1, so dividing by 16 adds at most 1/16 block per tick of
			// velocity.
			entity.push(entity.getLookAngle().x() / 16, entity.getLookAngle().y() / 16, entity.getLookAngle().z() / 16);
			if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.WATER) {
				// Below y 0 the pushes fire when the player is less than the threshold above the
				// entity, and they stack: a gap of 3 passes all three checks for 1 + 2 + 2.5 = 5.5
				// upward, as does any negative gap.
				if (entity.getY() < 0) {
					if (((findEntityInWorldRange(world, Player.class, x, y, z, 40)).getY() - entity.getY()) < 5)
						entity.push(0, 1, 0);
					if (((findEntityInWorldRange(world, Player.class, x, y, z, 40)).getY() - entity.getY()) < 10)
						entity.push(0, 2, 0);
					if (((findEntityInWorldRange(world, Player.class, x, y, z, 40)).getY() - entity.getY()) < 20)
						entity.push(0, 2.5, 0);
				} else {
					// At or above y 0 the test flips to gaps larger than each threshold; a gap of
					// 12 passes the 5 and 10 checks for a push of 3.
					if (((findEntityInWorldRange(world, Player.class, x, y, z, 40)).getY() - entity.getY()) > 5)
						entity.push(0, 1, 0);
					if (((findEntityInWorldRange(world, Player.class, x, y, z, 40)).getY() - entity.getY()) > 10)
						entity.push(0, 2, 0);
					if (((findEntityInWorldRange(world, Player.class, x, y, z, 40)).getY() - entity.getY()) > 20)
						entity.push(0, 2.5, 0);
				}
			}
		}
	}

	/**
	 * Returns the entity of the class nearest to (x, y, z) by squared distance, or null; range is
	 * the box's full edge, so 40 reaches 20 each way.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
