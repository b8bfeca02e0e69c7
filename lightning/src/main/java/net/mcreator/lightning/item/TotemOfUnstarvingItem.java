/*
 * A plain item with no overrides, defined only by its properties.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class TotemOfUnstarvingItem extends Item {
	public TotemOfUnstarvingItem(Item.Properties properties) {
		super(properties);
	}
}
