/*
 * Registers the source and flowing forms of mineral water in the game's fluid registry under
 * "lightning", each built by a nested class of MineralWaterFluid.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.fluid.MineralWaterFluid;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LightningModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID,
			"lightning");
	/**
	 * The source form takes the plain id "mineral_water", the same id used by the fluid type.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> MINERAL_WATER = REGISTRY.register("mineral_water",
			MineralWaterFluid.Source::new);
	/**
	 * The flowing form gets its own prefixed id, because a registry cannot hold two entries under
	 * one id.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_MINERAL_WATER = REGISTRY
			.register("flowing_mineral_water", MineralWaterFluid.Flowing::new);
}
