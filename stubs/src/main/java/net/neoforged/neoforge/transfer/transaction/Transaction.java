// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.transaction;

import java.util.ArrayList;
import java.util.List;

// Changes apply at once; closing without commit undoes them, last first.
public final class Transaction implements AutoCloseable {
	private final List<Runnable> undo = new ArrayList<>();
	private boolean committed;

	public static Transaction openRoot() {
		return new Transaction();
	}

	public void onAbort(Runnable action) {
		undo.add(action);
	}

	public void commit() {
		committed = true;
	}

	@Override
	public void close() {
		if (!committed)
			for (int i = undo.size() - 1; i >= 0; i--)
				undo.get(i).run();
		undo.clear();
	}
}
