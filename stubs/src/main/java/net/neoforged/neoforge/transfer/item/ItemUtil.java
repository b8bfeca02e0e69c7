// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;

public final class ItemUtil {
	public static ItemStack getStack(ResourceHandler<ItemResource> handler, int index) {
		return handler.getResource(index).toStack(handler.getAmountAsInt(index));
	}
}
