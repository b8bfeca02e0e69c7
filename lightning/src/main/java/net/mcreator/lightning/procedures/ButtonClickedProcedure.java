/*
 * On the server, sends the item stack in GUI slot 3 into one of the first three slots of a block
 * inventory whose position is kept in map variables, and takes one glowstone dust from GUI slot 4
 * for each send. A click first copies the menu's "send" state into the world variable sending,
 * then queues the transfer to run after a delay of 5. When the transfer runs, it picks the first
 * empty block slot among 0, 1 and 2. The move happens only if the map flag recieved is set, and
 * the flag is then cleared. sending is reset to "." at the end of every queued run.
 */
package net.mcreator.lightning.procedures;

import java.util.Map;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.init.LightningModMenus;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class ButtonClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// Nothing happens unless the entity is a player whose open menu is a MenuAccessor with
			// glowstone dust in slot 4; any other entity reads as an empty stack.
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof LightningModMenus.MenuAccessor _splr && _splr.getSlots() instanceof Map _slt ? ((Slot) _slt.get((int) (4))).getItem() : ItemStack.EMPTY).getItem() == Items.GLOWSTONE_DUST) {
				// Falls back to an empty string when the menu is not a MenuAccessor; markSyncDirty
				// flags the change for syncing.
				LightningModVariables.WorldVariables.get(world).sending = entity instanceof Player _plr && _plr.containerMenu instanceof LightningModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "send", "") : "";
				LightningModVariables.WorldVariables.get(world).markSyncDirty();
				// Everything below runs later, so recieved and the player's menu are read at that
				// later point, not at click time.
				LightningMod.queueServerWork(5, () -> {
					// A block without an item handler yields ItemStack.EMPTY, whose item is air,
					// so such a position also counts as an empty slot 0. The else-if chain takes
					// only the first empty slot: if slot 0 is empty but recieved is false, slots 1
					// and 2 are not tried.
					if (itemFromBlockInventory(world, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), (int) 0).copy().getItem() == Blocks.AIR.asItem()) {
						if (LightningModVariables.MapVariables.get(world).recieved) {
							if (world instanceof ILevelExtension _ext) {
								if (_ext.getCapability(Capabilities.Item.BLOCK, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
									// Example: slot 3 holds 12 redstone and slot 4 holds 3
									// glowstone dust; the block slot receives 12 redstone, slot 3
									// is emptied and slot 4 drops to 2. If the menu is no longer a
									// MenuAccessor, the copy is empty with count 0 and
									// setStackInSlot only clears the target slot.
									ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof LightningModMenus.MenuAccessor _splr && _splr.getSlots() instanceof Map _slt ? ((Slot) _slt.get((int) (3))).getItem() : ItemStack.EMPTY).copy();
									_setstack.setCount((int) (getAmountInGUISlot(entity, 3)));
									setStackInSlot(_resourceHandler, 0, ItemResource.of(_setstack), _setstack.getCount());
								}
							}
							// The block insert comes before this removal, and the removal asks
							// getAmountInGUISlot again; inserting a copy left slot 3 unchanged, so
							// its full count is removed.
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof LightningModMenus.MenuAccessor _current) {
									Object _slt = _current.getSlots();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (3))).remove(getAmountInGUISlot(entity, 3));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							// Takes exactly one glowstone dust from slot 4 as the price of the
							// send; broadcastChanges pushes each slot change to the client.
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof LightningModMenus.MenuAccessor _current) {
									Object _slt = _current.getSlots();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (4))).remove((int) (1));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							// With recieved cleared, later clicks send nothing until the flag is
							// set true again.
							LightningModVariables.MapVariables.get(world).recieved = false;
							LightningModVariables.MapVariables.get(world).markSyncDirty();
						}
					} else if (itemFromBlockInventory(world, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), (int) 1).copy().getItem() == Blocks.AIR.asItem()) {
						if (LightningModVariables.MapVariables.get(world).recieved) {
							if (world instanceof ILevelExtension _ext) {
								if (_ext.getCapability(Capabilities.Item.BLOCK, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
									ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof LightningModMenus.MenuAccessor _splr && _splr.getSlots() instanceof Map _slt ? ((Slot) _slt.get((int) (3))).getItem() : ItemStack.EMPTY).copy();
									_setstack.setCount((int) (getAmountInGUISlot(entity, 3)));
									setStackInSlot(_resourceHandler, 1, ItemResource.of(_setstack), _setstack.getCount());
								}
							}
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof LightningModMenus.MenuAccessor _current) {
									Object _slt = _current.getSlots();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (3))).remove(getAmountInGUISlot(entity, 3));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof LightningModMenus.MenuAccessor _current) {
									Object _slt = _current.getSlots();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (4))).remove((int) (1));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							LightningModVariables.MapVariables.get(world).recieved = false;
							LightningModVariables.MapVariables.get(world).markSyncDirty();
						}
					} else if (itemFromBlockInventory(world, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), (int) 2).copy().getItem() == Blocks.AIR.asItem()) {
						if (LightningModVariables.MapVariables.get(world).recieved) {
							if (world instanceof ILevelExtension _ext) {
								if (_ext.getCapability(Capabilities.Item.BLOCK, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), null) instanceof ResourceHandler<ItemResource> _resourceHandler) {
									ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof LightningModMenus.MenuAccessor _splr && _splr.getSlots() instanceof Map _slt ? ((Slot) _slt.get((int) (3))).getItem() : ItemStack.EMPTY).copy();
									_setstack.setCount((int) (getAmountInGUISlot(entity, 3)));
									setStackInSlot(_resourceHandler, 2, ItemResource.of(_setstack), _setstack.getCount());
								}
							}
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof LightningModMenus.MenuAccessor _current) {
									Object _slt = _current.getSlots();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (3))).remove(getAmountInGUISlot(entity, 3));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof LightningModMenus.MenuAccessor _current) {
									Object _slt = _current.getSlots();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (4))).remove((int) (1));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							LightningModVariables.MapVariables.get(world).recieved = false;
							LightningModVariables.MapVariables.get(world).markSyncDirty();
						}
					}
					// Runs after every branch, including when nothing was sent.
					LightningModVariables.WorldVariables.get(world).sending = ".";
					LightningModVariables.WorldVariables.get(world).markSyncDirty();
				});
			}
		}
	}

	/**
	 * Returns the stack in one slot of the block's item handler at pos, or ItemStack.EMPTY when
	 * the level has no capability support or no handler there.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			ResourceHandler<ItemResource> itemHandler = ext.getCapability(Capabilities.Item.BLOCK, pos, null);
			if (itemHandler != null)
				return ItemUtil.getStack(itemHandler, slot);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Replaces a slot's contents: whatever is at index is extracted in full, then amount of
	 * resource is inserted, both in one root transaction that is committed at the end. An empty
	 * resource or an amount of 0 leaves the slot empty.
	 */
	private static void setStackInSlot(ResourceHandler<ItemResource> handler, int index, ItemResource resource, int amount) {
		try (Transaction tx = Transaction.openRoot()) {
			if (!handler.getResource(index).isEmpty())
				handler.extract(index, handler.getResource(index), handler.getAmountAsInt(index), tx);
			if (!resource.isEmpty() && amount > 0)
				handler.insert(index, resource, amount, tx);
			tx.commit();
		}
	}

	/**
	 * Count of the stack in the given GUI slot, or 0 when the entity is not a player with a
	 * MenuAccessor menu or the slot's stack is null.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player player && player.containerMenu instanceof LightningModMenus.MenuAccessor menu && menu.getSlots() instanceof Map<?, ?> slots) {
			ItemStack stack = ((Slot) slots.get(sltid)).getItem();
			return stack != null ? stack.getCount() : 0;
		}
		return 0;
	}
}
