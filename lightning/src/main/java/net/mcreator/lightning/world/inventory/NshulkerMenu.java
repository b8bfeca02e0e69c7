/*
 * Backs a 27-slot screen (three rows of nine) above the player's inventory and hotbar, whose
 * storage comes from one of three places. If exactly one byte follows the block position, it names
 * a hand, and the grid edits the item held there through its item capability. Otherwise a
 * BaseContainerBlockEntity at the position is used; with neither, a private 27-slot handler serves
 * only while the menu is open. Validity, write-back and closing each branch on which source was
 * bound.
 */
package net.mcreator.lightning.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.lightning.init.LightningModMenus;
import net.mcreator.lightning.procedures.DisablePickupProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.item.ResourceHandlerSlot;
import net.neoforged.neoforge.transfer.item.VanillaContainerWrapper;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class NshulkerMenu extends AbstractContainerMenu implements LightningModMenus.MenuAccessor {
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
	private ContainerLevelAccess access = ContainerLevelAccess.NULL;
	private ResourceHandler<ItemResource> internal = new ItemStacksResourceHandler(27);
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private Supplier<Boolean> boundItemMatcher = null;
	private BaseContainerBlockEntity boundBlockEntity = null;

	public NshulkerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LightningModMenus.NSHULKER.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			access = ContainerLevelAccess.create(world, pos);
			// When the capability lookup returns null, the grid keeps its private handler, and the
			// block entity branch is not tried because it sits in the else.
			if (extraData.readableBytes() == 1) {
				// the hand: 0 main, else off (inventory slot 40)
				byte hand = extraData.readByte();
				ItemStack itemstack = hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
				ResourceHandler<ItemResource> cap = itemstack.getCapability(Capabilities.Item.ITEM,
						ItemAccess.forPlayerSlot(this.entity, hand == 0 ? this.entity.getInventory().getSelectedSlot() : Inventory.SLOT_OFFHAND));
				if (cap != null) {
					this.internal = cap;
					// Compares by identity, so the menu stays valid only while the very same
					// ItemStack object remains in that hand.
					this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem());
				}
			} else if (this.world.getBlockEntity(pos) instanceof BaseContainerBlockEntity baseContainerBlockEntity) {
				this.boundBlockEntity = baseContainerBlockEntity;
				this.internal = VanillaContainerWrapper.of(baseContainerBlockEntity);
			}
		}
		for (int i = 0; i < 27; ++i)
			this.customSlots.put(i, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, i, 8 + i % 9 * 18, 18 + i / 9 * 18) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					return !DisablePickupProcedure.execute(stack);
				}
			}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Any ItemStacksResourceHandler, the private one included, is set directly, and a bound block
	 * entity receives the stack with a negative amount clamped to zero. A capability handler is
	 * edited inside one root transaction: the slot's whole contents are extracted, the new
	 * resource is inserted only if it is non-empty with a positive amount, and both steps apply on
	 * commit.
	 */
	private void setItemInSlot(int index, ItemResource resource, int amount) {
		if (internal instanceof ItemStacksResourceHandler items)
			items.set(index, resource, amount);
		else if (boundBlockEntity != null)
			boundBlockEntity.setItem(index, resource.toStack(Math.max(0, amount)));
		else {
			try (Transaction tx = Transaction.openRoot()) {
				if (!internal.getResource(index).isEmpty())
					internal.extract(index, internal.getResource(index), internal.getAmountAsInt(index), tx);
				if (!resource.isEmpty() && amount > 0)
					internal.insert(index, resource, amount, tx);
				tx.commit();
			}
		}
	}

	@Override
	public boolean stillValid(Player player) {
		// A held-item binding is checked first, so a menu bound to an item never tests the block
		// position.
		if (boundItemMatcher != null)
			return boundItemMatcher.get();
		return boundBlockEntity == null || AbstractContainerMenu.stillValid(access, player, boundBlockEntity.getBlockState().getBlock());
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// Grid slots are 0 to 26, main inventory 27 to 53 and hotbar 54 to 62. Grid items fill
			// the player side from the end; player items go to the grid, or else move between main
			// inventory and hotbar.
			if (index < 27) {
				if (!this.moveItemStackTo(itemstack1, 27, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 27, false)) {
				if (index < 54) {
					if (!this.moveItemStackTo(itemstack1, 54, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 27, 54, false))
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
		// Stacks are handed back only from the private handler; items inside a held item or a
		// block entity stay where they are.
		if (boundItemMatcher == null && boundBlockEntity == null && playerIn instanceof ServerPlayer serverPlayer) {
			for (int i = 0; i < internal.size(); ++i) {
				if (!serverPlayer.isAlive() || serverPlayer.hasDisconnected())
					playerIn.drop(ItemUtil.getStack(internal, i), false);
				else
					playerIn.getInventory().placeItemBackInInventory(ItemUtil.getStack(internal, i));
				setItemInSlot(i, ItemResource.EMPTY, 0);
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
