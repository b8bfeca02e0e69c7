/*
 * Declares a plain block whose behaviour comes wholly from the properties passed in.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedstoneEyeBlock extends Block {
	public RedstoneEyeBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
