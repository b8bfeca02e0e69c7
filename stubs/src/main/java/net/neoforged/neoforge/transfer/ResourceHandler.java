// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer;

import net.neoforged.neoforge.transfer.transaction.Transaction;

// Indexed storage of resources; insert and extract return the amount moved and are undone when
// their transaction closes uncommitted.
public interface ResourceHandler<T> {
	int size();

	T getResource(int index);

	int getAmountAsInt(int index);

	int getCapacityAsInt(int index, T resource);

	int insert(int index, T resource, int amount, Transaction transaction);

	int extract(int index, T resource, int amount, Transaction transaction);
}
