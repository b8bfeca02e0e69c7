/*
 * A plain item class with no behaviour beyond the given properties.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class Pg4Item extends Item {
	public Pg4Item(Item.Properties properties) {
		super(properties);
	}
}
