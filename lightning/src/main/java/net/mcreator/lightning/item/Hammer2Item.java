package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class Hammer2Item extends Item {
	public Hammer2Item(Item.Properties properties) {
		// Its bauble tick wears it with hurtAndBreak.
		super(properties.durability(100));
	}
}
