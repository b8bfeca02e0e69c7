/*
 * Defines a block with deepslate sounds, hardness 10 and blast resistance 100 that drops items
 * only when mined with the correct tool.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CompressedDeepslateBlockBlock extends Block {
	public CompressedDeepslateBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.DEEPSLATE).strength(10f, 100f).requiresCorrectToolForDrops());
	}
}
