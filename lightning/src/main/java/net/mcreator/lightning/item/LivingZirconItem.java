/*
 * A rare item made fire resistant, so when dropped it survives fire and lava.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LivingZirconItem extends Item {
	public LivingZirconItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).fireResistant());
	}
}
