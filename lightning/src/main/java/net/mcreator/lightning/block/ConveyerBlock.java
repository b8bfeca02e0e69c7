/*
 * A conveyor block that stores a horizontal facing chosen at placement and calls a procedure
 * whenever an entity steps on it. The procedure gets the block state, so it can read FACING to
 * decide which way to move the entity.
 */
package net.mcreator.lightning.block;

import net.mcreator.lightning.procedures.ConveyerEntityWalksOnTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ConveyerBlock extends Block {
	/**
	 * Reuses the horizontal facing property, so only the four compass directions are allowed,
	 * never up or down.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public ConveyerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING has to be declared here, or setValue in getStateForPlacement would fail because
		// the state has no such property.
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Pushes the way the placer looks.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// Runs for entities standing on top of the block; the state is passed so the procedure
		// reads the placed direction.
		ConveyerEntityWalksOnTheBlockProcedure.execute(blockstate, entity);
	}
}
