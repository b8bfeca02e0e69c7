// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	boolean isEmpty();

	ItemStack getItem(int index);

	ItemStack removeItem(int index, int count);

	void setItem(int index, ItemStack stack);

	default int getMaxStackSize() {
		return 99;
	}

	default void setChanged() {
	}
}
