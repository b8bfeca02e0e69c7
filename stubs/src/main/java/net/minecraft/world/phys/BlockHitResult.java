// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean miss;

	/**
	 * This stub drops location; Minecraft keeps it for getLocation.
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean miss) {
		this.direction = direction;
		this.blockPos = blockPos;
		this.miss = miss;
	}

	@Override
	public Type getType() {
		return miss ? Type.MISS : Type.BLOCK;
	}

	public BlockPos getBlockPos() {
		return blockPos;
	}

	public Direction getDirection() {
		return direction;
	}
}
