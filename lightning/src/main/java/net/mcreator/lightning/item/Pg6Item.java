/*
 * A plain item set to uncommon rarity and fire resistance, with no other behavior.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Pg6Item extends Item {
	public Pg6Item(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON).fireResistant());
	}
}
