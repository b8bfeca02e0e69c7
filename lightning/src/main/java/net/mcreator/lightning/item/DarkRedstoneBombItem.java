/*
 * A plain item class with no behaviour beyond the given properties.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class DarkRedstoneBombItem extends Item {
	public DarkRedstoneBombItem(Item.Properties properties) {
		super(properties);
	}
}
