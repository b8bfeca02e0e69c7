/*
 * Concrete block that drops only with the correct tool and blocks light completely, since 15 is
 * the highest light level.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class VantablackConcreteBlock extends Block {
	public VantablackConcreteBlock(BlockBehaviour.Properties properties) {
		// Hardness 2 makes it quick to mine, yet it resists explosions as well as the ore block.
		super(properties.strength(2f, 10f).requiresCorrectToolForDrops());
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
