/*
 * True only when the block entity's persistent "alternate" number is exactly 1.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Nonedisplay2Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return getBlockNBTNumber(world, BlockPos.containing(x, y, z), "alternate") == 1;
	}

	/**
	 * A missing block entity or tag gives 0, so the check fails there; the comparison is exact, so
	 * a stored 1.5 does not count as 1.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return 0;
	}
}
