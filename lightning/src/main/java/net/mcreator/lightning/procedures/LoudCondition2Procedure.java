/*
 * Reports whether the block entity at the given coordinates has its persistent "loud" flag set,
 * reading it through a lookup that falls back to false.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LoudCondition2Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return getBlockNBTLogic(world, BlockPos.containing(x, y, z), "loud");
	}

	/**
	 * A position with no block entity, or a block entity without the tag, reads as false rather
	 * than failing.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
