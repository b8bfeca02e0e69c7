/*
 * A plain item class with no behaviour beyond the given properties.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class BrokenRedstoneCycleItem extends Item {
	public BrokenRedstoneCycleItem(Item.Properties properties) {
		super(properties);
	}
}
