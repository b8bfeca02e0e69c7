/*
 * An ordinary item; every trait comes from the properties passed in.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class PyropeScepterItem extends Item {
	public PyropeScepterItem(Item.Properties properties) {
		super(properties);
	}
}
