/*
 * A plain item with unchanged properties; all of its behavior comes from the base item.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class HeartPowderItem extends Item {
	public HeartPowderItem(Item.Properties properties) {
		super(properties);
	}
}
