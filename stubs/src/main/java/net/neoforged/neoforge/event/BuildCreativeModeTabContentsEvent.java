// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

// Posted once per creative tab while its contents are built; entries go to the end of the tab.
public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
	private final CreativeModeTab tab;
	private final ResourceKey<CreativeModeTab> tabKey;

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey) {
		this.tab = tab;
		this.tabKey = tabKey;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public void accept(ItemLike item) {
		accept(new ItemStack(item));
	}

	public void accept(ItemStack stack) {
		if (tab.getDisplayItems().stream().anyMatch(s -> ItemStack.isSameItemSameComponents(s, stack)))
			throw new IllegalArgumentException("Item entry already exists in the tab: " + stack);
		tab.getDisplayItems().add(stack);
	}
}
