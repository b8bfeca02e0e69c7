// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ContainerHelper {
	public static ItemStack removeItem(List<ItemStack> stacks, int index, int count) {
		return index >= 0 && index < stacks.size() && !stacks.get(index).isEmpty() && count > 0 ? stacks.get(index).split(count) : ItemStack.EMPTY;
	}

	// Each non-empty stack is saved under its slot number.
	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> stacks) {
		// Slots are stored as named children, not as the game's list of stacks tagged with a Slot
		// byte.
		ValueOutput items = output.child("Items");
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).isEmpty())
				items.store(String.valueOf(i), ItemStack.OPTIONAL_CODEC, stacks.get(i));
	}

	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> stacks) {
		input.child("Items").ifPresent(items -> {
			// Every slot is overwritten, absent ones with EMPTY, while the game sets only the
			// slots it finds.
			for (int i = 0; i < stacks.size(); i++)
				stacks.set(i, items.read(String.valueOf(i), ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY));
		});
	}
}
