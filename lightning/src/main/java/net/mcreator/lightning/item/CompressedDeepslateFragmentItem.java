/*
 * A plain item marked uncommon rarity, with no behavior beyond the base item.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CompressedDeepslateFragmentItem extends Item {
	public CompressedDeepslateFragmentItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
