/*
 * A block whose behaviour comes entirely from the properties passed in.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Cdirt2Block extends Block {
	public Cdirt2Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
