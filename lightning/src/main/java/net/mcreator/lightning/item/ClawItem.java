package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class ClawItem extends Item {
	public ClawItem(Item.Properties properties) {
		// Its bauble tick wears it with hurtAndBreak.
		super(properties.durability(100));
	}
}
