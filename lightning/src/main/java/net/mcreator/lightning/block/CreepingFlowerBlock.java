/*
 * A block with no behaviour of its own beyond the properties passed in.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CreepingFlowerBlock extends Block {
	public CreepingFlowerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
