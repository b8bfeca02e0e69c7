/*
 * Defines a block that attaches a T2BlockEntity at each position and supplies a fixed tint for the
 * T_2 block. blockColorLoad needs the tint registration event passed in, and the game calls
 * newBlockEntity for each placed block.
 */
package net.mcreator.lightning.block;

import java.util.List;

import net.mcreator.lightning.block.entity.T2BlockEntity;
import net.mcreator.lightning.init.LightningModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class T2Block extends Block implements EntityBlock {
	public T2Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public static void blockColorLoad(RegisterColorHandlersEvent.BlockTintSources event) {
		// The lambda ignores the state it receives, so every state of T_2 gets the same colour
		// value.
		event.register(List.of(state -> 0xFF91BD59), LightningModBlocks.T_2.get());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new T2BlockEntity(pos, state);
	}
}
