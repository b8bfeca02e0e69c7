/*
 * Defines a block with amethyst-cluster sounds, hardness 4 and blast resistance 10 that drops
 * items only when mined with the correct tool.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ZirconBlockBlock extends Block {
	public ZirconBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.AMETHYST_CLUSTER).strength(4f, 10f).requiresCorrectToolForDrops());
	}
}
