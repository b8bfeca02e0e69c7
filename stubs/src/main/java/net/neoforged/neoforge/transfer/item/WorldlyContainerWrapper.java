// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.transaction.Transaction;

// The container's slots open to one side, in the order the container gives them.
public class WorldlyContainerWrapper extends VanillaContainerWrapper {
	private final WorldlyContainer worldly;
	private final Direction side;
	private final int[] slots;

	public WorldlyContainerWrapper(WorldlyContainer container, Direction side) {
		super(container);
		this.worldly = container;
		this.side = side;
		this.slots = container.getSlotsForFace(side);
	}

	public int size() {
		return slots.length;
	}

	protected ItemStack get(int index) {
		return super.get(slots[index]);
	}

	protected void put(int index, ItemStack stack) {
		super.put(slots[index], stack);
	}

	public int insert(int index, ItemResource resource, int amount, Transaction transaction) {
		return worldly.canPlaceItemThroughFace(slots[index], resource.toStack(amount), side) ? super.insert(index, resource, amount, transaction) : 0;
	}

	public int extract(int index, ItemResource resource, int amount, Transaction transaction) {
		return worldly.canTakeItemThroughFace(slots[index], resource.toStack(amount), side) ? super.extract(index, resource, amount, transaction) : 0;
	}
}
