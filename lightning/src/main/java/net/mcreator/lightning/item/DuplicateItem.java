/*
 * A plain item class with no behaviour beyond the given properties.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class DuplicateItem extends Item {
	public DuplicateItem(Item.Properties properties) {
		super(properties);
	}
}
