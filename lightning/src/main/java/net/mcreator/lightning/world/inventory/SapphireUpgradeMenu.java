/*
 * Backs a screen with three slots on one row above the player's inventory and hotbar, stored in a
 * private handler owned by this menu. The slots write straight into that handler and nothing
 * outlives the menu, so removed hands all three stacks back. The last slot accepts no placement by
 * the player.
 */
package net.mcreator.lightning.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.lightning.init.LightningModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.item.ResourceHandlerSlot;

public class SapphireUpgradeMenu extends AbstractContainerMenu implements LightningModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>() {
		@Override
		public Object put(String key, Object value) {
			if (!containsKey(key) && size() >= 48)
				return null;
			return super.put(key, value);
		}
	};
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final ItemStacksResourceHandler internal = new ItemStacksResourceHandler(3);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public SapphireUpgradeMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LightningModMenus.SAPPHIRE_UPGRADE.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// 0 blade, 1 ingredient, 2 result
		this.customSlots.put(0, this.addSlot(new ResourceHandlerSlot(this.internal, this.internal::set, 0, 26, 35)));
		this.customSlots.put(1, this.addSlot(new ResourceHandlerSlot(this.internal, this.internal::set, 1, 62, 35)));
		// Refusing every placement keeps players from putting stacks into this slot by hand;
		// taking from it still works.
		this.customSlots.put(2, this.addSlot(new ResourceHandlerSlot(this.internal, this.internal::set, 2, 134, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// Menu slots 3 to 29 are the inventory rows and 30 to 38 the hotbar, matching the bounds
		// in quickMoveStack.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu is tied to nothing in the world, so it never closes by itself.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// Items in slots 0 to 2 go to the player side, filled from the end. Player items try
			// slots 0 to 2, and failing that move between main inventory and hotbar.
			if (index < 3) {
				if (!this.moveItemStackTo(itemstack1, 3, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 3, false)) {
				if (index < 30) {
					if (!this.moveItemStackTo(itemstack1, 30, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 3, 30, false))
						return ItemStack.EMPTY;
				}
				return ItemStack.EMPTY;
			}
			if (itemstack1.isEmpty())
				slot.setByPlayer(ItemStack.EMPTY);
			else
				slot.setChanged();
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Since the handler ends with the menu, every slot, the result included, is returned on
		// the server. Each stack is put back in the inventory, or dropped if the player is dead or
		// disconnected, and then cleared.
		if (playerIn instanceof ServerPlayer serverPlayer) {
			for (int i = 0; i < internal.size(); ++i) {
				if (!serverPlayer.isAlive() || serverPlayer.hasDisconnected())
					playerIn.drop(ItemUtil.getStack(internal, i), false);
				else
					playerIn.getInventory().placeItemBackInInventory(ItemUtil.getStack(internal, i));
				internal.set(i, ItemResource.EMPTY, 0);
			}
		}
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
