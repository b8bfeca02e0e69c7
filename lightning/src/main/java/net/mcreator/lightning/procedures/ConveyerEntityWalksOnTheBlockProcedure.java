/*
 * Pushes an entity standing on the block by 0.08 along the block's horizontal direction. The
 * direction comes from a "facing" property, or else an "axis" property taken in its positive
 * direction, or else defaults to north. Up and down match no branch, so nothing moves.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ConveyerEntityWalksOnTheBlockProcedure {
	public static void execute(BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// The direction is recomputed for each test, but at most one test can match.
		if (getDirectionFromBlockState(blockstate) == Direction.NORTH) {
			entity.push(0.0, 0.0, -0.08);
		}
		if (getDirectionFromBlockState(blockstate) == Direction.SOUTH) {
			entity.push(0.0, 0.0, 0.08);
		}
		if (getDirectionFromBlockState(blockstate) == Direction.EAST) {
			entity.push(0.08, 0.0, 0);
		}
		if (getDirectionFromBlockState(blockstate) == Direction.WEST) {
			entity.push(-0.08, 0.0, 0);
		}
	}

	private static Direction getDirectionFromBlockState(BlockState blockState) {
		// Example: a block with axis Z gives SOUTH and a push of +0.08 on z; axis Y gives UP and
		// causes no push.
		if (blockState.getBlock().getStateDefinition().getProperty("facing") instanceof EnumProperty enumProp && enumProp.getValueClass() == Direction.class)
			return (Direction) blockState.getValue(enumProp);
		if (blockState.getBlock().getStateDefinition().getProperty("axis") instanceof EnumProperty enumProp && enumProp.getValueClass() == Direction.Axis.class)
			return Direction.fromAxisAndDirection((Direction.Axis) blockState.getValue(enumProp), Direction.AxisDirection.POSITIVE);
		return Direction.NORTH;
	}
}
