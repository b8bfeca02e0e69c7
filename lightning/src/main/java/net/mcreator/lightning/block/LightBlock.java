/*
 * A block that calls a procedure with the player who starts hitting it.
 */
package net.mcreator.lightning.block;

import net.mcreator.lightning.procedures.LightPlayerStartsToDestroyProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LightBlock extends Block {
	public LightBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void attack(BlockState blockstate, Level world, BlockPos pos, Player entity) {
		// Only the player is passed on, so the procedure cannot see which block or position was
		// hit.
		LightPlayerStartsToDestroyProcedure.execute(entity);
	}
}
