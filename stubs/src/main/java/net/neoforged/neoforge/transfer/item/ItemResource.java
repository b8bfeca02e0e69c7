// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.ItemStack;

// An item with its components, without a count.
public final class ItemResource {
	public static final ItemResource EMPTY = new ItemResource(ItemStack.EMPTY);
	private final ItemStack prototype;

	private ItemResource(ItemStack prototype) {
		this.prototype = prototype;
	}

	public static ItemResource of(ItemStack stack) {
		return stack.isEmpty() ? EMPTY : new ItemResource(stack.copyWithCount(1));
	}

	public boolean isEmpty() {
		return prototype.isEmpty();
	}

	public boolean matches(ItemStack stack) {
		return isEmpty() ? stack.isEmpty() : ItemStack.isSameItemSameComponents(prototype, stack);
	}

	public int getMaxStackSize() {
		return prototype.getMaxStackSize();
	}

	public ItemStack toStack(int count) {
		return isEmpty() || count <= 0 ? ItemStack.EMPTY : prototype.copyWithCount(count);
	}
}
