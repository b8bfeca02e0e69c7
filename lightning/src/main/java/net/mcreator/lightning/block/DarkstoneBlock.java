/*
 * Defines a block with hardness 15 and blast resistance 10 that is slightly slippery (friction
 * 0.7) and cuts jump height to 0.8.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DarkstoneBlock extends Block {
	public DarkstoneBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(15f, 10f).friction(0.7f).jumpFactor(0.8f));
	}
}
