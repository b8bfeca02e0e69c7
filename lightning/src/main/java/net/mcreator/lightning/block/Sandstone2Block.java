/*
 * Declares a plain block whose behaviour comes entirely from the properties passed in.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Sandstone2Block extends Block {
	public Sandstone2Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
