/*
 * Applies the power_of_the_sea enchantment at level 1 to the stack on each inventory tick;
 * getOrThrow makes a missing registry entry throw instead of being skipped.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PyropeGemItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, ItemStack itemstack) {
		itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("lightning:power_of_the_sea"))), 1);
	}
}
