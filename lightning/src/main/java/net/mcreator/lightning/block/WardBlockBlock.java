/*
 * A plain block overriding nothing; its behaviour comes wholly from the properties handed to the
 * constructor.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WardBlockBlock extends Block {
	public WardBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
