/*
 * A block with no behaviour of its own beyond the properties passed in.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EchoStone2Block extends Block {
	public EchoStone2Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
