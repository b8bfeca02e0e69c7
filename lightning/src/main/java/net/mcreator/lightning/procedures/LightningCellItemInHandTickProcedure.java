/*
 * While the cell is held, speeds up a nearby minecart. When a cart lies in the one-block cube
 * around the holder, the nearest cart in a three-block cube has its velocity scaled by 1.01. The
 * nearest cart in the one-block cube is then pushed by that scaled velocity, and the stack loses
 * one durability on the server. Every lookup goes through findEntityInWorldRange, which queries
 * and sorts again on each call.
 */
package net.mcreator.lightning.procedures;

import java.util.Comparator;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.vehicle.minecart.Minecart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LightningCellItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// A zero box moved to x, y, z and inflated by 0.5 makes a 1x1x1 cube centred on the
		// holder, the same box findEntityInWorldRange builds for range 1.
		if (!world.getEntitiesOfClass(Minecart.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(0.5), e -> true).isEmpty()) {
			// Boosts only carts with vertical speed from 0 to 10 and horizontal components from
			// -10 to 10, so a cart moving downward is left alone.
			if (findEntityInWorldRange(world, Minecart.class, x, y, z, 3) != null && !(findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().y() > 10)
					&& !(findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().y() < 0)
					&& !(findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().x() < -10)
					&& !(findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().x() > 10)
					&& !(findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().z() < -10)
					&& !(findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().z() > 10)) {
				findEntityInWorldRange(world, Minecart.class, x, y, z, 3).setDeltaMovement(new Vec3(findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().x() * 1.01,
						findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().y() * 1.01, findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().z() * 1.01));
				// push adds the vector to the cart's movement. If one cart is nearest in both
				// boxes, an x speed of 0.4 becomes 0.404 and then 0.808 in a single call.
				findEntityInWorldRange(world, Minecart.class, x, y, z, 1).push(findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().x(), findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().y(),
						findEntityInWorldRange(world, Minecart.class, x, y, z, 3).getDeltaMovement().z());
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
					});
			}
		}
	}

	/**
	 * range is the full side length of the cube, so 3 searches 1.5 blocks each way. Returns the
	 * entity closest to the point, or null if there is none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
