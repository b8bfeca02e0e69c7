/*
 * Declares a plain block configured only through the properties handed to its constructor.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Sand2Block extends Block {
	public Sand2Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
