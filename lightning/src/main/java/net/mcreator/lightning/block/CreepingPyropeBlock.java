/*
 * A plain block with a nested BlockItem subclass that places it.
 */
package net.mcreator.lightning.block;

import net.mcreator.lightning.init.LightningModBlocks;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CreepingPyropeBlock extends Block {
	public CreepingPyropeBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public static class Item extends BlockItem {
		public Item(Item.Properties properties) {
			// The block is taken from the registry when the item is built, so items must be
			// created after blocks are registered.
			super(LightningModBlocks.CREEPING_PYROPE.get(), properties);
		}
	}
}
