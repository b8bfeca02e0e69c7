/*
 * Declares a plain block; all behaviour comes from the properties handed to its constructor.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StoneWindowBlock extends Block {
	public StoneWindowBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
