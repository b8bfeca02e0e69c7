// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import com.mojang.serialization.Codec;

// The stacks a container item holds, one per slot.
public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
	public static final Codec<ItemContainerContents> CODEC = Codec.of(contents -> {
		ListTag list = new ListTag();
		contents.items.forEach(stack -> list.add(ItemStack.OPTIONAL_CODEC.encodeTag(stack).getOrThrow()));
		return list;
	}, tag -> fromItems(((ListTag) tag).stream().map(t -> ItemStack.OPTIONAL_CODEC.decodeTag(t).getOrThrow()).toList()));
	private final List<ItemStack> items;

	private ItemContainerContents(List<ItemStack> items) {
		this.items = items;
	}

	public static ItemContainerContents fromItems(List<ItemStack> items) {
		List<ItemStack> copies = new ArrayList<>();
		items.forEach(stack -> copies.add(stack.copy()));
		return new ItemContainerContents(copies);
	}

	public ItemStack getStackInSlot(int slot) {
		// A slot at or past the end gives EMPTY here, while NeoForge's version throws for a slot
		// outside its range.
		return slot < items.size() ? items.get(slot).copy() : ItemStack.EMPTY;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemContainerContents c) || c.items.size() != items.size())
			return false;
		for (int i = 0; i < items.size(); i++)
			if (!ItemStack.matches(items.get(i), c.items.get(i)))
				return false;
		return true;
	}

	@Override
	public int hashCode() {
		return items.size();
	}
}
