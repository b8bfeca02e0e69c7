// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	// Used on a block, it places its block against the clicked face and one is used up.
	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPlaceContext place = new BlockPlaceContext(context);
		BlockState state = block.getStateForPlacement(place);
		if (state == null)
			return InteractionResult.FAIL;
		context.getLevel().setBlock(place.getClickedPos(), state, 3);
		block.setPlacedBy(context.getLevel(), place.getClickedPos(), state, context.getPlayer(), context.getItemInHand());
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
