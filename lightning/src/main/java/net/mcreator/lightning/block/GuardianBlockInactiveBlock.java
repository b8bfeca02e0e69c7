/*
 * A plain block whose only behaviour is to own a GuardianBlockInactiveBlockEntity at its position.
 */
package net.mcreator.lightning.block;

import net.mcreator.lightning.block.entity.GuardianBlockInactiveBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GuardianBlockInactiveBlock extends Block implements EntityBlock {
	public GuardianBlockInactiveBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A new entity is made for each placed instance and bound to that position and state, so
		// nothing carries over.
		return new GuardianBlockInactiveBlockEntity(pos, state);
	}
}
