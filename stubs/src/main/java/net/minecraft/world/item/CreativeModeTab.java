// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

// A creative tab: what it lists is filled when its contents are built.
public class CreativeModeTab {
	final List<ItemStack> displayItems = new ArrayList<>();

	public List<ItemStack> getDisplayItems() {
		return displayItems;
	}
}
