/*
 * Declares a plain block; everything it does comes from the supplied block properties.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Sbasalt2Block extends Block {
	public Sbasalt2Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
