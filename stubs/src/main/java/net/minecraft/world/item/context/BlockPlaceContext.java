// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

// Places against the clicked face: the new block goes into the neighbour on that side.
public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) {
		super(context.getPlayer(), context.getHand(), new net.minecraft.world.phys.BlockHitResult(context.getClickedPos().getCenter(), context.getClickedFace(), context.getClickedPos(), false));
	}

	@Override
	public BlockPos getClickedPos() {
		return super.getClickedPos().offset(getClickedFace().getStepX(), getClickedFace().getStepY(), getClickedFace().getStepZ());
	}
}
