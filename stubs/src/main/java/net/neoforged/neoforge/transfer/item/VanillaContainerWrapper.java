// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Inserts without asking the container's canPlaceItem, which NeoForge's wrapper checks first.
 */
public class VanillaContainerWrapper extends StackResourceHandler {
	protected final Container container;

	protected VanillaContainerWrapper(Container container) {
		this.container = container;
	}

	public static VanillaContainerWrapper of(Container container) {
		return new VanillaContainerWrapper(container);
	}

	public int size() {
		return container.getContainerSize();
	}

	protected ItemStack get(int index) {
		return container.getItem(index);
	}

	protected void put(int index, ItemStack stack) {
		container.setItem(index, stack);
		container.setChanged();
	}

	@Override
	protected int getCapacity(int index, ItemResource resource) {
		return Math.min(container.getMaxStackSize(), super.getCapacity(index, resource));
	}
}
