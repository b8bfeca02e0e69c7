// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	public Item(Properties properties) {
	}

	@Override
	public Item asItem() {
		return this;
	}

	public int getDefaultMaxStackSize() {
		return 64;
	}

	public static class Properties {
	}
}
