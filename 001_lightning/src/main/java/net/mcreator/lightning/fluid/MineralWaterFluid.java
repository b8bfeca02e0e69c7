package net.mcreator.lightning.fluid;

import net.mcreator.lightning.init.LightningModFluidTypes;
import net.mcreator.lightning.init.LightningModFluids;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class MineralWaterFluid extends BaseFlowingFluid {
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> LightningModFluidTypes.MINERAL_WATER_TYPE.get(), () -> LightningModFluids.MINERAL_WATER.get(),
			() -> LightningModFluids.FLOWING_MINERAL_WATER.get());

	private MineralWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends MineralWaterFluid {
		public int getAmount(FluidState state) {
			return 8;
		}

		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends MineralWaterFluid {
		public int getAmount(FluidState state) {
			return 7;
		}

		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
