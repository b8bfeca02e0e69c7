/*
 * A plain block that also offers a static hook for registering its client tint.
 */
package net.mcreator.lightning.block;

import java.util.List;

import net.mcreator.lightning.init.LightningModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class CrawlingGrassBlock extends Block {
	public CrawlingGrassBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * Takes the block from the registry at call time, so this can only run after blocks are
	 * registered.
	 */
	public static void blockColorLoad(RegisterColorHandlersEvent.BlockTintSources event) {
		// One constant tint, the default grass colour.
		event.register(List.of(state -> 0xFF91BD59), LightningModBlocks.CRAWLING_GRASS.get());
	}
}
