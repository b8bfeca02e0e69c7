/*
 * A plain item with no overrides; all its traits come from its properties.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class TotemOfUntickingItem extends Item {
	public TotemOfUntickingItem(Item.Properties properties) {
		super(properties);
	}
}
