// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

// The player's 36 slots (0-8 the hotbar), then 36-39 armour (feet to head) and 40 the offhand.
public class Inventory extends SimpleContainer {
	public static final int SLOT_OFFHAND = 40;
	public final Player player;
	private int selected;

	public Inventory(Player player) {
		super(41);
		this.player = player;
	}

	public int getSelectedSlot() {
		return selected;
	}

	public void setSelectedSlot(int slot) {
		selected = slot;
	}

	// Fills stacks of the same item first, then the first empty slots.
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
				ItemStack slot = items.get(i);
				if (pass == 1 && slot.isEmpty())
					items.set(i, stack.split(stack.getMaxStackSize()));
				else if (pass == 0 && !slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
					int moved = Math.max(0, Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount()));
					slot.grow(moved);
					stack.shrink(moved);
				}
			}
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		if (!add(stack))
			player.drop(stack, false);
	}

	// Removes up to count matching items from here and the given container; returns how many were
	// removed.
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int count, Container other) {
		int removed = 0;
		for (Container container : new Container[] { this, other })
			for (int i = 0; i < container.getContainerSize() && removed < count; i++) {
				ItemStack stack = container.getItem(i);
				if (!stack.isEmpty() && predicate.test(stack)) {
					int n = Math.min(stack.getCount(), count - removed);
					stack.shrink(n);
					removed += n;
				}
			}
		return removed;
	}
}
