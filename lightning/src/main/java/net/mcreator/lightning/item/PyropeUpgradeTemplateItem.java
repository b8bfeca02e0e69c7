/*
 * A plain item given uncommon rarity, which overrides any rarity already set in the passed
 * properties.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PyropeUpgradeTemplateItem extends Item {
	public PyropeUpgradeTemplateItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
