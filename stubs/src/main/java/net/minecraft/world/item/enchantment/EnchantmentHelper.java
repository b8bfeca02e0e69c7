// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static boolean has(ItemStack stack, DataComponentType<?> effect) {
		return stack.getOrDefault(DataComponents.ENCHANTMENTS, Map.<Holder<Enchantment>, Integer>of()).keySet().stream().anyMatch(e -> e.value().effects().contains(effect.name()));
	}
}
