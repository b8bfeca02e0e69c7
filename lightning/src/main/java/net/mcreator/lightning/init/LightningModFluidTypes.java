/*
 * Sets up a deferred registry of fluid types under the "lightning" namespace and queues one
 * mineral water type, built through MineralWaterFluidType's constructor.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.fluid.types.MineralWaterFluidType;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class LightningModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES,
			"lightning");
	/**
	 * The holder resolves only after the registry event has run, so reading it earlier fails.
	 */
	public static final DeferredHolder<FluidType, FluidType> MINERAL_WATER_TYPE = REGISTRY.register("mineral_water",
			MineralWaterFluidType::new);
}
