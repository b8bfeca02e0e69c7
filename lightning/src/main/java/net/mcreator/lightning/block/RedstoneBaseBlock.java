/*
 * Defines a block that attaches a RedstoneBaseBlockEntity at its position and runs
 * RedstoneBaseBlockIsPlacedByProcedure when an entity places it. The game calls newBlockEntity to
 * create the entity and setPlacedBy after placement.
 */
package net.mcreator.lightning.block;

import net.mcreator.lightning.block.entity.RedstoneBaseBlockEntity;
import net.mcreator.lightning.procedures.RedstoneBaseBlockIsPlacedByProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RedstoneBaseBlock extends Block implements EntityBlock {
	public RedstoneBaseBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		// Only the level is forwarded; the position, block state, placer and item stack are not
		// passed to the procedure.
		RedstoneBaseBlockIsPlacedByProcedure.execute(world);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new RedstoneBaseBlockEntity(pos, state);
	}
}
