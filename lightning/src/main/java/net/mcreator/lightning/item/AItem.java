/*
 * Defines a plain item with common rarity that stacks up to 64 per slot.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AItem extends Item {
	public AItem(Item.Properties properties) {
		super(properties.rarity(Rarity.COMMON).stacksTo(64));
	}
}
