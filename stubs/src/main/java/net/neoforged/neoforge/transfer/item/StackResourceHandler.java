// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.transaction.Transaction;

// Stand-in plumbing: an item handler over stacks read and written by index.
abstract class StackResourceHandler implements ResourceHandler<ItemResource> {
	protected abstract ItemStack get(int index);

	protected abstract void put(int index, ItemStack stack);

	protected int getCapacity(int index, ItemResource resource) {
		return resource.isEmpty() ? 99 : resource.getMaxStackSize();
	}

	public ItemResource getResource(int index) {
		return ItemResource.of(get(index));
	}

	public int getAmountAsInt(int index) {
		return get(index).getCount();
	}

	public int getCapacityAsInt(int index, ItemResource resource) {
		return getCapacity(index, resource);
	}

	public int insert(int index, ItemResource resource, int amount, Transaction transaction) {
		ItemStack current = get(index);
		// An empty resource or a negative amount just gives 0 in this stub, while NeoForge's
		// handlers throw for these.
		if (resource.isEmpty() || amount <= 0 || !current.isEmpty() && !resource.matches(current))
			return 0;
		int moved = Math.min(amount, getCapacity(index, resource) - current.getCount());
		if (moved > 0)
			change(index, resource.toStack(current.getCount() + moved), transaction);
		return Math.max(moved, 0);
	}

	public int extract(int index, ItemResource resource, int amount, Transaction transaction) {
		ItemStack current = get(index);
		if (resource.isEmpty() || amount <= 0 || !resource.matches(current))
			return 0;
		int moved = Math.min(amount, current.getCount());
		change(index, resource.toStack(current.getCount() - moved), transaction);
		return moved;
	}

	private void change(int index, ItemStack stack, Transaction transaction) {
		ItemStack old = get(index).copy();
		put(index, stack);
		transaction.onAbort(() -> put(index, old));
	}
}
