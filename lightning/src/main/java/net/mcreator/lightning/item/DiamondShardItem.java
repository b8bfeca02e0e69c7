/*
 * A plain item that passes its properties through untouched and defines no behavior.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class DiamondShardItem extends Item {
	public DiamondShardItem(Item.Properties properties) {
		super(properties);
	}
}
