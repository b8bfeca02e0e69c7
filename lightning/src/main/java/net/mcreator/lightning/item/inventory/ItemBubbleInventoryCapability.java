/*
 * Item handler that exposes 45 slots kept in the item's container data component, read and written
 * through the given item access.
 */
package net.mcreator.lightning.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemAccessItemHandler;

public class ItemBubbleInventoryCapability extends ItemAccessItemHandler {
	public ItemBubbleInventoryCapability(ItemAccess access) {
		// 45 slots: its tick drops slots 0 to 44.
		super(access, DataComponents.CONTAINER, 45);
	}
}
