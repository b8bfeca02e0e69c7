package net.mcreator.lightning.item;

import net.minecraft.world.item.Item;

public class MallotItem extends Item {
	public MallotItem(Item.Properties properties) {
		// Its bauble tick wears it with hurtAndBreak.
		super(properties.durability(100));
	}
}
