/*
 * Ore block that needs the correct tool to drop anything and lets no light pass through it.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PyropeOreBlock extends Block {
	public PyropeOreBlock(BlockBehaviour.Properties properties) {
		// Hardness 8 makes mining slow, while 10 sets its explosion resistance.
		super(properties.strength(8f, 10f).requiresCorrectToolForDrops());
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
