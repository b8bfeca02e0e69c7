/*
 * A plain item with no overrides; only its properties define it.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class StaffItem extends Item {
	public StaffItem(Item.Properties properties) {
		super(properties);
	}
}
