/*
 * Defines a block that attaches a TendrilBlockEntity at each position and supplies a constant tint
 * for the TENDRIL block. blockColorLoad needs the tint registration event passed in, and
 * newBlockEntity is called by the game for each placed block.
 */
package net.mcreator.lightning.block;

import java.util.List;

import net.mcreator.lightning.block.entity.TendrilBlockEntity;
import net.mcreator.lightning.init.LightningModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class TendrilBlock extends Block implements EntityBlock {
	public TendrilBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public static void blockColorLoad(RegisterColorHandlersEvent.BlockTintSources event) {
		// The state argument is ignored, so each state of TENDRIL is tinted with the same single
		// colour value.
		event.register(List.of(state -> 0xFF91BD59), LightningModBlocks.TENDRIL.get());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new TendrilBlockEntity(pos, state);
	}
}
