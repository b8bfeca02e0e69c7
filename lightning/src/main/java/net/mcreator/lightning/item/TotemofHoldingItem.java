/*
 * Defines an uncommon item that cannot be stacked, holding one per slot.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TotemofHoldingItem extends Item {
	public TotemofHoldingItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON).stacksTo(1));
	}
}
