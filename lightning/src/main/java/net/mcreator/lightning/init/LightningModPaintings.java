/*
 * Declares the mod's painting-variant registry under the "lightning" namespace and queues a single
 * painting variant for Forge to register.
 */
package net.mcreator.lightning.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LightningModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "lightning");
	/**
	 * Width and height are in pixels, so 16 by 16 makes a painting one block wide and one block
	 * tall.
	 */
	public static final RegistryObject<PaintingVariant> LIGHTNINGPAINTING = REGISTRY.register("lightningpainting", () -> new PaintingVariant(16, 16));
}
