/*
 * A block with no behaviour of its own beyond the properties passed in.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PyropeCasingBlock extends Block {
	public PyropeCasingBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
