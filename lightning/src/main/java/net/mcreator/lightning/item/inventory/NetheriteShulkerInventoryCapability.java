/*
 * Item handler that gives this item a 27-slot inventory stored in its container data component,
 * read and written through the supplied item access.
 */
package net.mcreator.lightning.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemAccessItemHandler;

public class NetheriteShulkerInventoryCapability extends ItemAccessItemHandler {
	public NetheriteShulkerInventoryCapability(ItemAccess access) {
		// 27 slots, the size of the box it places.
		super(access, DataComponents.CONTAINER, 27);
	}
}
