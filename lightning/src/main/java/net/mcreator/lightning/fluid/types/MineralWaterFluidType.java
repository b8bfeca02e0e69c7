/*
 * Declares the mineral water fluid type with default FluidType properties.
 */
package net.mcreator.lightning.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class MineralWaterFluidType extends FluidType {
	public MineralWaterFluidType() {
		super(FluidType.Properties.create());
	}
}
