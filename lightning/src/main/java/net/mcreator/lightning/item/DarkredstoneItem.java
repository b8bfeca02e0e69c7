/*
 * A plain item that takes its properties unchanged and adds no behavior.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class DarkredstoneItem extends Item {
	public DarkredstoneItem(Item.Properties properties) {
		super(properties);
	}
}
