/*
 * Builds mineral water as a flowing fluid in two variants, a still source and a flowing form. Both
 * variants share one PROPERTIES object, which links the fluid type, both fluids, the bucket and
 * the liquid block. Each of these is looked up lazily through a supplier. The variants differ only
 * in how they report their amount and whether they are a source.
 */
package net.mcreator.lightning.fluid;

import net.mcreator.lightning.init.LightningModBlocks;
import net.mcreator.lightning.init.LightningModFluidTypes;
import net.mcreator.lightning.init.LightningModFluids;
import net.mcreator.lightning.init.LightningModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class MineralWaterFluid extends BaseFlowingFluid {
	/**
	 * Each link is a lambda, so the registry objects are read only when the fluid needs them, not
	 * when this class loads. The block supplier casts to LiquidBlock, so MINERAL_WATER must be
	 * registered as one.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> LightningModFluidTypes.MINERAL_WATER_TYPE.get(), () -> LightningModFluids.MINERAL_WATER.get(),
			() -> LightningModFluids.FLOWING_MINERAL_WATER.get()).bucket(() -> LightningModItems.MINERAL_WATER_BUCKET.get()).block(() -> (LiquidBlock) LightningModBlocks.MINERAL_WATER.get());

	/**
	 * Because the constructor is private, only the nested Source and Flowing classes can extend
	 * this fluid.
	 */
	private MineralWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends MineralWaterFluid {
		public int getAmount(FluidState state) {
			// A source always reports the full amount of 8.
			return 8;
		}

		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends MineralWaterFluid {
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.createFluidStateDefinition(builder);
			// Adds the LEVEL property to the state, which getAmount then reads. Without it,
			// state.getValue(LEVEL) would fail.
			builder.add(LEVEL);
		}

		public int getAmount(FluidState state) {
			return state.getValue(LEVEL);
		}

		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
