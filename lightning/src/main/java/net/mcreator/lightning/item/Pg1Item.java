/*
 * A plain item class with no behaviour beyond the given properties.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class Pg1Item extends Item {
	public Pg1Item(Item.Properties properties) {
		super(properties);
	}
}
