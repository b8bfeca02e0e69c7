/*
 * A plain item set to uncommon rarity and otherwise identical to the base item.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LineArmorItem extends Item {
	public LineArmorItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
