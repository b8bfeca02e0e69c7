/*
 * An uncommon item that stacks to at most two per inventory slot.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TotemOfForesightItem extends Item {
	public TotemOfForesightItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON).stacksTo(2));
	}
}
