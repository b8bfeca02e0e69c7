// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;

// A menu slot over a handler index. getItem hands out the same stack while the handler holds it,
// so a caller may change that stack and then call setChanged to write it back.
public class ResourceHandlerSlot extends Slot {
	public interface Modifier {
		void set(int index, ItemResource resource, int amount);
	}

	private final ResourceHandler<ItemResource> handler;
	private final Modifier modifier;
	private ItemStack cached = ItemStack.EMPTY;

	public ResourceHandlerSlot(ResourceHandler<ItemResource> handler, Modifier modifier, int index, int x, int y) {
		super(new SimpleContainer(0), index, x, y);
		this.handler = handler;
		this.modifier = modifier;
	}

	@Override
	public ItemStack getItem() {
		ItemStack now = ItemUtil.getStack(handler, getContainerSlot());
		if (!ItemStack.matches(now, cached))
			cached = now;
		return cached;
	}

	@Override
	public void set(ItemStack stack) {
		cached = stack;
		setChanged();
	}

	@Override
	public void setChanged() {
		modifier.set(getContainerSlot(), ItemResource.of(cached), cached.getCount());
	}

	@Override
	public ItemStack remove(int amount) {
		ItemStack rest = getItem().copy();
		ItemStack taken = rest.split(amount);
		set(rest);
		return taken;
	}

	@Override
	public int getMaxStackSize() {
		return handler.getCapacityAsInt(getContainerSlot(), ItemResource.EMPTY);
	}

	@Override
	public int getMaxStackSize(ItemStack stack) {
		return handler.getCapacityAsInt(getContainerSlot(), ItemResource.of(stack));
	}
}
