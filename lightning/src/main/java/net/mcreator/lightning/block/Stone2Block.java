/*
 * Declares a plain block whose behaviour is set wholly by its properties.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Stone2Block extends Block {
	public Stone2Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
