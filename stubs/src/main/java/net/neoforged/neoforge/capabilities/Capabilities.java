// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class Capabilities {
	public static final class Item {
		/**
		 * The stub's BlockCapability and ItemCapability create make a new object per call;
		 * NeoForge returns one per name.
		 */
		public static final BlockCapability<ResourceHandler<ItemResource>, Direction> BLOCK = BlockCapability.create(Identifier.fromNamespaceAndPath("neoforge", "item_handler"), (Class) ResourceHandler.class, Direction.class);
		public static final EntityCapability<ResourceHandler<ItemResource>, Void> ENTITY = EntityCapability.create(Identifier.fromNamespaceAndPath("neoforge", "item_handler"), (Class) ResourceHandler.class, Void.class);
		public static final ItemCapability<ResourceHandler<ItemResource>, ItemAccess> ITEM = ItemCapability.create(Identifier.fromNamespaceAndPath("neoforge", "item_handler"), (Class) ResourceHandler.class, ItemAccess.class);
	}
}
