/*
 * Allows a natural spawn only when the block two below is water, a 1-in-1000 roll succeeds, and no
 * QuadrosaurEntity exists in the box inflated by 500, a 1000-block cube around the spot.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.entity.QuadrosaurEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class QuadrosaurNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double random = 0;
		// Mth.nextInt bounds are inclusive, so one value out of 1000 passes the check below.
		random = Mth.nextInt(RandomSource.create(), 1, 1000);
		return world.getBlockState(BlockPos.containing(x, y - 2, z)).getBlock() == Blocks.WATER && random == 1 && world.getEntitiesOfClass(QuadrosaurEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(500), e -> true).isEmpty();
	}
}
