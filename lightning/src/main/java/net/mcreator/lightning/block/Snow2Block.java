/*
 * Declares a plain block configured only by the properties given to its constructor.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Snow2Block extends Block {
	public Snow2Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
