/*
 * Turns an item's custom "dmg" value into a condition label; a missing tag counts as 0.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class TextTipProcedure {
	public static String execute(ItemStack itemstack) {
		// Each threshold is strict. 160 gives "[Functional]", 600 gives "[Worn]", 800 gives
		// "[Damaged]", and only values above 800 give "[Broken]". For example, 700 passes >160 and
		// >600 but fails >800.
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("dmg", 0) > 160) {
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("dmg", 0) > 600) {
				if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("dmg", 0) > 800) {
					return "[Broken]";
				} else {
					return "[Damaged]";
				}
			} else {
				return "[Worn]";
			}
		} else {
			return "[Functional]";
		}
	}
}
