// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// The menu a player has open when no other is: only its 2x2 crafting grid.
public class InventoryMenu extends AbstractContainerMenu {
	private final Container craftSlots = new SimpleContainer(4);

	public InventoryMenu() {
		super(null, 0);
	}

	public Container getCraftSlots() {
		return craftSlots;
	}

	public boolean stillValid(Player player) {
		return true;
	}

	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
