/*
 * Declares a plain block; all of its behaviour comes from the supplied properties.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedstoneEyePoweredBlock extends Block {
	public RedstoneEyePoweredBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
