/*
 * A liquid block bound to the mod's registered mineral water fluid.
 */
package net.mcreator.lightning.block;

import net.mcreator.lightning.init.LightningModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MineralWaterBlock extends LiquidBlock {
	public MineralWaterBlock(BlockBehaviour.Properties properties) {
		// The fluid is taken from its registry here, so fluids must be registered first.
		super(LightningModFluids.MINERAL_WATER.get(), properties);
	}
}
