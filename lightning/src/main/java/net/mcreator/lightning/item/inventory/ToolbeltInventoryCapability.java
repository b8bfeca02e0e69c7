package net.mcreator.lightning.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemAccessItemHandler;

public class ToolbeltInventoryCapability extends ItemAccessItemHandler {
	public ToolbeltInventoryCapability(ItemAccess access) {
		// One slot: the tool switch key and the belt tick only use slot 0.
		super(access, DataComponents.CONTAINER, 1);
	}
}
