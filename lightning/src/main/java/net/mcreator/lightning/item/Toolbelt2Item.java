/*
 * A damageable item with 800 durability. Setting durability also limits its stack size to one.
 */
package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class Toolbelt2Item extends Item {
	public Toolbelt2Item(Item.Properties properties) {
		super(properties.durability(800));
	}
}
