/*
 * Provides a menu with 48 item slots plus the player's inventory. The 48 slots are backed by one
 * of four item stores, chosen from the extra data sent on open: an item held in a hand, an entity,
 * a container block entity at the sent position, or a private 48-slot buffer when none of these
 * applies. The constructor picks the store, then adds the 48 store slots first and the 36 player
 * slots after, so menu indices 0-47 match store indices and 48-83 belong to the player. All store
 * slot writes go through setItemInSlot, which picks a write path by store type. stillValid ties
 * the menu's life to the bound source, and removed returns the buffer's contents only when nothing
 * was bound.
 */
package net.mcreator.lightning.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.lightning.init.LightningModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.item.ResourceHandlerSlot;
import net.neoforged.neoforge.transfer.item.VanillaContainerWrapper;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class HoldingtotemguiMenu extends AbstractContainerMenu implements LightningModMenus.MenuAccessor {
	/**
	 * Key/value state shared with other code through getMenuState. put refuses a new key once 48
	 * keys are held, returning null and storing nothing, while keys already present can still be
	 * overwritten.
	 */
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
	/**
	 * Block position read from the extra data; all three stay 0 when no extra data was sent.
	 */
	public int x, y, z;
	/**
	 * Stays NULL unless a position was sent; only the block-entity branch of stillValid uses it.
	 */
	private ContainerLevelAccess access = ContainerLevelAccess.NULL;
	/**
	 * Store behind menu slots 0-47: a fresh 48-slot buffer unless the constructor replaces it with
	 * an item, entity or block-entity store.
	 */
	private ResourceHandler<ItemResource> internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Set only when internal was replaced by an outside store; it gates the source checks in
	 * stillValid and the item return in removed.
	 */
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private BlockEntity boundBlockEntity = null;

	/**
	 * Extra data holds a block position, and the branch is then chosen by how many bytes remain.
	 * Exactly one byte is a hand flag (0 is the main hand, anything else the off hand). More than
	 * one byte means a skipped byte followed by a var-int entity id. No remaining bytes means the
	 * block entity at the position is used. If a lookup yields no store, internal stays the
	 * 48-slot buffer and bound stays false.
	 */
	public HoldingtotemguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(LightningModMenus.HOLDINGTOTEMGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStacksResourceHandler(48);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			access = ContainerLevelAccess.create(world, pos);
		}
		if (pos != null) {
			// Because the branch depends on the remaining byte count, any extra byte after the
			// hand flag sends the data down the entity-id path instead.
			if (extraData.readableBytes() == 1) {
				byte hand = extraData.readByte();
				ItemStack itemstack;
				if (hand == 0)
					itemstack = this.entity.getMainHandItem();
				else
					itemstack = this.entity.getOffhandItem();
				// The comparison is by reference: the menu stays valid only while the very
				// ItemStack object captured here is still in that hand, so swapping or replacing
				// it closes the menu.
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem());
				// The capability is looked up with an access for the player slot that holds the
				// item: the selected hotbar slot for hand 0, otherwise the off-hand slot.
				ResourceHandler<ItemResource> cap = itemstack.getCapability(Capabilities.Item.ITEM,
						ItemAccess.forPlayerSlot(this.entity, hand == 0 ? this.entity.getInventory().getSelectedSlot() : Inventory.SLOT_OFFHAND));
				if (cap != null) {
					this.internal = cap;
					this.bound = true;
				}
			} else if (extraData.readableBytes() > 1) {
				extraData.readByte(); // skip one byte before the entity id
				// The id is resolved in this menu's level; an unknown id leaves boundEntity null
				// and keeps the buffer in place.
				this.boundEntity = world.getEntity(extraData.readVarInt());
				if (boundEntity != null) {
					ResourceHandler<ItemResource> cap = boundEntity.getCapability(Capabilities.Item.ENTITY);
					if (cap != null) {
						this.internal = cap;
						this.bound = true;
					}
				}
			} else {
				boundBlockEntity = this.world.getBlockEntity(pos);
				// Only BaseContainerBlockEntity instances are wrapped; any other block entity
				// leaves the buffer in place and bound false.
				if (this.boundBlockEntity instanceof BaseContainerBlockEntity baseContainerBlockEntity) {
					this.internal = VanillaContainerWrapper.of(baseContainerBlockEntity);
					this.bound = true;
				}
			}
		}
		// Slots are added in store order, so menu slot n wraps store index n for n in 0-47, the
		// range that quickMoveStack relies on. The last two arguments are pixel positions on a
		// grid of columns 4, 22, ... 256 and rows 5, 23, 41, 59, which are not in store order.
		// Each slot writes through setItemInSlot.
		this.customSlots.put(0, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 0, 22, 5) {
			private final int slot = 0;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(1, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 1, 22, 23) {
			private final int slot = 1;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(2, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 2, 40, 5) {
			private final int slot = 2;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(3, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 3, 40, 23) {
			private final int slot = 3;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(4, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 4, 22, 41) {
			private final int slot = 4;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(5, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 5, 40, 41) {
			private final int slot = 5;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(6, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 6, 58, 5) {
			private final int slot = 6;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(7, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 7, 58, 23) {
			private final int slot = 7;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(8, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 8, 58, 41) {
			private final int slot = 8;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(9, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 9, 76, 5) {
			private final int slot = 9;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(10, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 10, 76, 23) {
			private final int slot = 10;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(11, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 11, 94, 23) {
			private final int slot = 11;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(12, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 12, 202, 23) {
			private final int slot = 12;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(13, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 13, 112, 23) {
			private final int slot = 13;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(14, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 14, 94, 5) {
			private final int slot = 14;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(15, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 15, 112, 5) {
			private final int slot = 15;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(16, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 16, 130, 23) {
			private final int slot = 16;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(17, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 17, 220, 23) {
			private final int slot = 17;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(18, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 18, 130, 5) {
			private final int slot = 18;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(19, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 19, 148, 23) {
			private final int slot = 19;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(20, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 20, 256, 23) {
			private final int slot = 20;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(21, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 21, 238, 23) {
			private final int slot = 21;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(22, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 22, 166, 23) {
			private final int slot = 22;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(23, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 23, 148, 5) {
			private final int slot = 23;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(24, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 24, 166, 5) {
			private final int slot = 24;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(25, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 25, 184, 23) {
			private final int slot = 25;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(26, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 26, 76, 41) {
			private final int slot = 26;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(27, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 27, 112, 41) {
			private final int slot = 27;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(28, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 28, 238, 41) {
			private final int slot = 28;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(29, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 29, 4, 59) {
			private final int slot = 29;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(30, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 30, 22, 59) {
			private final int slot = 30;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(31, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 31, 148, 41) {
			private final int slot = 31;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(32, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 32, 184, 41) {
			private final int slot = 32;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(33, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 33, 202, 41) {
			private final int slot = 33;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(34, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 34, 40, 59) {
			private final int slot = 34;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(35, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 35, 184, 5) {
			private final int slot = 35;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(36, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 36, 220, 5) {
			private final int slot = 36;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(37, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 37, 94, 41) {
			private final int slot = 37;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(38, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 38, 130, 41) {
			private final int slot = 38;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(39, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 39, 166, 41) {
			private final int slot = 39;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(40, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 40, 220, 41) {
			private final int slot = 40;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(41, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 41, 202, 5) {
			private final int slot = 41;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(42, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 42, 238, 5) {
			private final int slot = 42;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(43, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 43, 256, 5) {
			private final int slot = 43;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(44, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 44, 4, 5) {
			private final int slot = 44;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(45, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 45, 4, 23) {
			private final int slot = 45;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(46, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 46, 4, 41) {
			private final int slot = 46;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		this.customSlots.put(47, this.addSlot(new ResourceHandlerSlot(this.internal, this::setItemInSlot, 47, 256, 41) {
			private final int slot = 47;
			private int x = HoldingtotemguiMenu.this.x;
			private int y = HoldingtotemguiMenu.this.y;
		}));
		// Player main inventory, inventory indices 9-35, becomes menu slots 48-74 in a 3x9 grid at
		// pixel x 59+18*column and y 90+18*row.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 59 + sj * 18, 90 + si * 18));
		// The hotbar, inventory indices 0-8, becomes menu slots 75-83 in one row at y 148; the 48
		// and 75 bounds in quickMoveStack depend on this order.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 59 + si * 18, 148));
	}

	/**
	 * Replaces the whole content of a store index with the given amount of resource, so an empty
	 * resource or zero amount empties the slot.
	 */
	private void setItemInSlot(int index, ItemResource resource, int amount) {
		// The private buffer is set directly.
		if (internal instanceof ItemStacksResourceHandler items)
			items.set(index, resource, amount);
		else if (boundBlockEntity instanceof Container container)
			container.setItem(index, resource.toStack(Math.max(0, amount)));
		else {
			// Item and entity stores are emptied by extracting their full current amount and then
			// refilled, both inside one root transaction that is committed at the end; nothing is
			// inserted for an empty resource or a non-positive amount.
			try (Transaction tx = Transaction.openRoot()) {
				if (!internal.getResource(index).isEmpty())
					internal.extract(index, internal.getResource(index), internal.getAmountAsInt(index), tx);
				if (!resource.isEmpty() && amount > 0)
					internal.insert(index, resource, amount, tx);
				tx.commit();
			}
		}
	}

	/**
	 * When bound, the check follows the source. The held stack must still be the same object, or
	 * the block at the position must still be the bound block with the player close enough, or the
	 * bound entity must be alive. An unbound menu using the private buffer always reports valid.
	 */
	public boolean stillValid(Player player) {
		if (bound) {
			if (boundItemMatcher != null)
				return boundItemMatcher.get();
			else if (boundBlockEntity != null)
				return AbstractContainerMenu.stillValid(access, player, boundBlockEntity.getBlockState().getBlock());
			else if (boundEntity != null)
				return boundEntity.isAlive();
		}
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			// The copy keeps the original count so it can be compared after the move.
			itemstack = itemstack1.copy();
			if (index < 48) {
				if (!this.moveItemStackTo(itemstack1, 48, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 48, false)) {
				if (index < 75) {
					if (!this.moveItemStackTo(itemstack1, 75, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 48, 75, false))
						return ItemStack.EMPTY;
				}
				// This fallback path returns EMPTY right after moving, without the setChanged and
				// onTake steps below.
				return ItemStack.EMPTY;
			}
			// A fully moved stack clears the slot through setByPlayer; after a partial move the
			// slot is only marked changed, since its stack was shrunk in place.
			if (itemstack1.isEmpty()) {
				slot.setByPlayer(ItemStack.EMPTY);
			} else {
				slot.setChanged();
			}
			// An unchanged count means nothing moved, so EMPTY is returned to tell the caller to
			// stop.
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	protected boolean moveItemStackTo(ItemStack pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection) {
		boolean flag = false;
		int i = pStartIndex;
		if (pReverseDirection) {
			i = pEndIndex - 1;
		}
		if (pStack.isStackable()) {
			while (!pStack.isEmpty()) {
				if (pReverseDirection) {
					if (i < pStartIndex) {
						break;
					}
				} else if (i >= pEndIndex) {
					break;
				}
				Slot slot = this.slots.get(i);
				ItemStack itemstack = slot.getItem();
				// mayPlace is asked about the stack already in the slot, and a match needs the
				// same item and the same components.
				if (slot.mayPlace(itemstack) && !itemstack.isEmpty()
						&& ItemStack.isSameItemSameComponents(pStack, itemstack)) {
					// With a limit of 64, 50 in the slot plus 10 moving gives j = 60, so all 10
					// merge. 50 plus 40 gives 90 > 64, so 14 move and 26 remain for later slots.
					int j = itemstack.getCount() + pStack.getCount();
					int maxSize = slot.getMaxStackSize(itemstack);

					if (j <= maxSize) {
						pStack.setCount(0);
						itemstack.setCount(j);
						slot.set(itemstack);
						flag = true;
					} else if (itemstack.getCount() < maxSize) {
						pStack.shrink(maxSize - itemstack.getCount());
						itemstack.setCount(maxSize);
						slot.set(itemstack);
						flag = true;
					}
				}

				if (pReverseDirection) {
					--i;
				} else {
					++i;
				}
			}
		}
		if (!pStack.isEmpty()) {
			if (pReverseDirection) {
				i = pEndIndex - 1;
			} else {
				i = pStartIndex;
			}

			while (true) {
				if (pReverseDirection) {
					if (i < pStartIndex) {
						break;
					}
				} else if (i >= pEndIndex) {
					break;
				}

				Slot slot1 = this.slots.get(i);
				ItemStack itemstack1 = slot1.getItem();
				if (itemstack1.isEmpty() && slot1.mayPlace(pStack)) {
					int maxSize = slot1.getMaxStackSize(pStack);
					// Only one empty slot is filled per call, taking at most that slot's limit for
					// this stack; any surplus stays in pStack.
					slot1.setByPlayer(pStack.split(Math.min(pStack.getCount(), maxSize)));
					slot1.setChanged();
					flag = true;
					break;
				}

				if (pReverseDirection) {
					--i;
				} else {
					++i;
				}
			}
		}
		return flag;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		if (!bound && playerIn instanceof ServerPlayer serverPlayer) {
			// For a dead or disconnected player each stack is dropped into the world; otherwise it
			// is put back into the player's inventory with placeItemBackInInventory.
			if (!serverPlayer.isAlive() || serverPlayer.hasDisconnected()) {
				for (int i = 0; i < internal.size(); ++i) {
					playerIn.drop(ItemUtil.getStack(internal, i), false);
					// Each slot is cleared right after its stack is handed out, so the buffer does
					// not still hold items it has already given away.
					setItemInSlot(i, ItemResource.EMPTY, 0);
				}
			} else {
				for (int i = 0; i < internal.size(); ++i) {
					playerIn.getInventory().placeItemBackInInventory(ItemUtil.getStack(internal, i));
					setItemInSlot(i, ItemResource.EMPTY, 0);
				}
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
