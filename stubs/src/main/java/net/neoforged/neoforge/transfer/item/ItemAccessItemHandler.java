// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.transfer.access.ItemAccess;

// Slots kept in a container component of the accessed stack.
public class ItemAccessItemHandler extends StackResourceHandler {
	protected final ItemAccess access;
	protected final DataComponentType<ItemContainerContents> component;
	private final int size;

	public ItemAccessItemHandler(ItemAccess access, DataComponentType<ItemContainerContents> component, int size) {
		this.access = access;
		this.component = component;
		this.size = size;
	}

	public int size() {
		return size;
	}

	protected ItemStack get(int index) {
		return access.stack().getOrDefault(component, ItemContainerContents.EMPTY).getStackInSlot(index);
	}

	/**
	 * This stub writes the rebuilt component straight onto the accessed stack, where NeoForge's
	 * handler exchanges the item through ItemAccess.
	 */
	protected void put(int index, ItemStack stack) {
		List<ItemStack> items = new ArrayList<>();
		for (int i = 0; i < size; i++)
			items.add(i == index ? stack : get(i));
		access.stack().set(component, ItemContainerContents.fromItems(items));
	}
}
