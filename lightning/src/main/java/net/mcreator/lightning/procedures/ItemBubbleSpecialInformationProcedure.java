/*
 * Builds the bubble's info text: 45 minus the "reduc" value from custom data, then the names of
 * the stacks in the first and last stored slots, 0 and 44.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;

public class ItemBubbleSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		// Brackets are stripped from each display name; e.g. reduc 4.6 gives round(40.4) = 40, so
		// the text starts "40 Stacks:  -" followed by the slot 0 name, then "  -" and the slot 44
		// name.
		return Math.round(45 - itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("reduc", 0)) + " Stacks:  -" + getItemStackFromItemStackSlot(0, itemstack).getDisplayName().getString().replace("]", "").replace("[", "") + "  -"
				+ getItemStackFromItemStackSlot(44, itemstack).getDisplayName().getString().replace("]", "").replace("[", "");
	}

	/**
	 * Returns the stack in a slot of this item's own handler, or ItemStack.EMPTY when it has none.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		ResourceHandler<ItemResource> itemHandler = itemStack.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(itemStack));
		if (itemHandler != null)
			return ItemUtil.getStack(itemHandler, slotID);
		return ItemStack.EMPTY;
	}
}
