// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * On a non-empty list clear() throws here; the game's refills each slot with the fill.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;

	private NonNullList(List<E> list) {
		this.list = list;
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> withSize(int size, E fill) {
		Object[] items = new Object[size];
		Arrays.fill(items, Objects.requireNonNull(fill));
		return new NonNullList<>(Arrays.asList((E[]) items));
	}

	@Override
	public E get(int i) {
		return list.get(i);
	}

	@Override
	public E set(int i, E e) {
		return list.set(i, Objects.requireNonNull(e));
	}

	@Override
	public int size() {
		return list.size();
	}
}
