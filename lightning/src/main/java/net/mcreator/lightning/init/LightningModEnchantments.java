/*
 * Declares the mod's enchantment registry under the "lightning" namespace and queues one
 * enchantment, "radius", for Forge to create when registries are built.
 */
package net.mcreator.lightning.init;

import net.mcreator.lightning.enchantment.RadiusEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LightningModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "lightning");
	/**
	 * The supplier runs only at registration time, so read the enchantment through RADIUS.get()
	 * after that point.
	 */
	public static final RegistryObject<Enchantment> RADIUS = REGISTRY.register("radius", () -> new RadiusEnchantment());
}
