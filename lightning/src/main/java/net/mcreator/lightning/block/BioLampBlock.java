/*
 * A lamp block that reruns a procedure every 10 game ticks through the scheduled-tick system, owns
 * a BioLampBlockEntity and offers a static client tint hook. Placing it starts the tick loop, and
 * each tick schedules the next one.
 */
package net.mcreator.lightning.block;

import java.util.List;

import net.mcreator.lightning.block.entity.BioLampBlockEntity;
import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.procedures.BioLampOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class BioLampBlock extends Block implements EntityBlock {
	public BioLampBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public static void blockColorLoad(RegisterColorHandlersEvent.BlockTintSources event) {
		// Registers one fully opaque tint that is the same for every state of the bio lamp.
		event.register(List.of(state -> 0xFF91BD59), LightningModBlocks.BIO_LAMP.get());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// Starts the loop: the first scheduled tick comes 10 game ticks after placement, half a
		// second at 20 ticks per second.
		world.scheduleTick(pos, this, 10);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		BioLampOnTickUpdateProcedure.execute();
		// Rescheduling after the procedure keeps the lamp ticking; without this line it would fire
		// only once.
		world.scheduleTick(pos, this, 10);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new BioLampBlockEntity(pos, state);
	}
}
