/*
 * A plain block whose only behaviour is to own a GuardianBlockBlockEntity at its position.
 */
package net.mcreator.lightning.block;

import net.mcreator.lightning.block.entity.GuardianBlockBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GuardianBlockBlock extends Block implements EntityBlock {
	public GuardianBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A new entity is made for each placed instance and bound to that position and state.
		return new GuardianBlockBlockEntity(pos, state);
	}
}
