/*
 * Tests whether the block entity's "turn" number is above zero, so turn 2 gives true, while 0,
 * negative values, a missing tag or no block entity give false.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ArrowConditionRight3Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The arrow shows which way the stored turn goes.
		return getBlockNBTNumber(world, BlockPos.containing(x, y, z), "turn") > 0;
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return 0;
	}
}
