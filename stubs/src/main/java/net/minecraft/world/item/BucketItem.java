// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
	public BucketItem(Fluid content, Item.Properties properties) {
		super(properties);
	}
}
