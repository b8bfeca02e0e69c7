/*
 * Builds multi-line text from the item's custom data: the strings stored under slot1 to slot4 on
 * four lines, then "and N more..." using the rounded number stored under more. Missing keys give
 * empty lines and 0, so an item with no custom data yields four empty lines and "and 0 more...".
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class NetheriteShulkerSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		return ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getStringOr("slot1", "")) + "\n"
				+ ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getStringOr("slot2", "")) + "\n"
				+ ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getStringOr("slot3", "")) + "\n"
				+ ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getStringOr("slot4", "")) + "\n" + "and "
				+ (Math.round((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("more", 0))) + " more...";
	}
}
