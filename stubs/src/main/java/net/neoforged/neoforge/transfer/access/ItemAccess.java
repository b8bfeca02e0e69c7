// Stand-in for the host's API (NeoForge): only what the mod uses.
package net.neoforged.neoforge.transfer.access;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Where an item handler's stack lives: its data is read from and written to that stack.
public interface ItemAccess {
	ItemStack stack();

	static ItemAccess forStack(ItemStack stack) {
		return () -> stack;
	}

	static ItemAccess forPlayerSlot(Player player, int slot) {
		return () -> player.getInventory().getItem(slot);
	}
}
