// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer;

import java.util.function.BiFunction;

import net.neoforged.neoforge.transfer.transaction.Transaction;

// The handlers' indices one after the other.
public class CombinedResourceHandler<T> implements ResourceHandler<T> {
	private final ResourceHandler<T>[] handlers;

	@SafeVarargs
	public CombinedResourceHandler(ResourceHandler<T>... handlers) {
		this.handlers = handlers;
	}

	public int size() {
		int size = 0;
		for (ResourceHandler<T> handler : handlers)
			size += handler.size();
		return size;
	}

	private <R> R at(int index, BiFunction<ResourceHandler<T>, Integer, R> action) {
		for (ResourceHandler<T> handler : handlers) {
			if (index < handler.size())
				return action.apply(handler, index);
			index -= handler.size();
		}
		throw new IndexOutOfBoundsException(index);
	}

	public T getResource(int index) {
		return at(index, ResourceHandler::getResource);
	}

	public int getAmountAsInt(int index) {
		return at(index, ResourceHandler::getAmountAsInt);
	}

	public int getCapacityAsInt(int index, T resource) {
		return at(index, (h, i) -> h.getCapacityAsInt(i, resource));
	}

	public int insert(int index, T resource, int amount, Transaction transaction) {
		return at(index, (h, i) -> h.insert(i, resource, amount, transaction));
	}

	public int extract(int index, T resource, int amount, Transaction transaction) {
		return at(index, (h, i) -> h.extract(i, resource, amount, transaction));
	}
}
