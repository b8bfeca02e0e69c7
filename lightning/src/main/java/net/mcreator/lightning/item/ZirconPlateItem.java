/*
 * A plain item that passes its properties through unchanged and adds no behavior.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class ZirconPlateItem extends Item {
	public ZirconPlateItem(Item.Properties properties) {
		super(properties);
	}
}
