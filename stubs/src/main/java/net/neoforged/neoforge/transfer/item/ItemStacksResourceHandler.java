// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.core.NonNullList;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ItemStacksResourceHandler extends StackResourceHandler {
	protected final NonNullList<ItemStack> stacks;

	public ItemStacksResourceHandler(int size) {
		stacks = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	public int size() {
		return stacks.size();
	}

	protected ItemStack get(int index) {
		return stacks.get(index);
	}

	/**
	 * No change callback runs here, while NeoForge's handler calls onContentsChanged when a stack
	 * changes.
	 */
	protected void put(int index, ItemStack stack) {
		stacks.set(index, stack);
	}

	public void set(int index, ItemResource resource, int amount) {
		put(index, resource.toStack(amount));
	}

	public void serialize(ValueOutput output) {
		ContainerHelper.saveAllItems(output, stacks);
	}

	public void deserialize(ValueInput input) {
		ContainerHelper.loadAllItems(input, stacks);
	}
}
