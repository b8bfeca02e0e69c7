/*
 * A plain block that overrides nothing, so it acts only as its given properties set.
 */
package net.mcreator.lightning.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class UnderlightPortalBlock extends Block {
	public UnderlightPortalBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
