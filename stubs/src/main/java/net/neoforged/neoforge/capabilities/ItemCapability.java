// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.capabilities;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public final class ItemCapability<T, C> extends BaseCapability<ItemStack, T, C> {
	public static <T, C> ItemCapability<T, C> create(Identifier name, Class<T> type, Class<C> context) {
		return new ItemCapability<>();
	}

	public T getCapability(ItemStack stack, C context) {
		return stack.isEmpty() ? null : get(stack.getItem(), stack, context);
	}
}
