package net.mcreator.lightning.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.lightning.LightningMod;
import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.client.gui.components.EditBox;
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
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ButtonClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (!world.isClientSide()) {
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) (4))).getItem() : ItemStack.EMPTY).getItem() == Items.GLOWSTONE_DUST) {
				LightningModVariables.WorldVariables.get(world).sending = guistate.containsKey("text:send") ? ((EditBox) guistate.get("text:send")).getValue() : "";
				LightningModVariables.WorldVariables.get(world).syncData(world);
				LightningMod.queueServerWork(5, () -> {
					if (itemFromBlockInventory(world, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), (int) 0).copy().getItem() == Blocks.AIR.asItem()) {
						if (LightningModVariables.MapVariables.get(world).recieved) {
							if (world instanceof ILevelExtension _ext) {
								if (_ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
									ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) (3))).getItem() : ItemStack.EMPTY).copy();
									_setstack.setCount((int) (getAmountInGUISlot(entity, 3)));
									_itemHandlerModifiable.setStackInSlot(0, _setstack);
								}
							}
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof Supplier _current) {
									Object _slt = _current.get();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (3))).remove(getAmountInGUISlot(entity, 3));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof Supplier _current) {
									Object _slt = _current.get();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (4))).remove((int) (1));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							LightningModVariables.MapVariables.get(world).recieved = false;
							LightningModVariables.MapVariables.get(world).syncData(world);
						}
					} else if (itemFromBlockInventory(world, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), (int) 1).copy().getItem() == Blocks.AIR.asItem()) {
						if (LightningModVariables.MapVariables.get(world).recieved) {
							if (world instanceof ILevelExtension _ext) {
								if (_ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
									ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) (3))).getItem() : ItemStack.EMPTY).copy();
									_setstack.setCount((int) (getAmountInGUISlot(entity, 3)));
									_itemHandlerModifiable.setStackInSlot(1, _setstack);
								}
							}
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof Supplier _current) {
									Object _slt = _current.get();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (3))).remove(getAmountInGUISlot(entity, 3));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof Supplier _current) {
									Object _slt = _current.get();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (4))).remove((int) (1));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							LightningModVariables.MapVariables.get(world).recieved = false;
							LightningModVariables.MapVariables.get(world).syncData(world);
						}
					} else if (itemFromBlockInventory(world, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), (int) 2).copy().getItem() == Blocks.AIR.asItem()) {
						if (LightningModVariables.MapVariables.get(world).recieved) {
							if (world instanceof ILevelExtension _ext) {
								if (_ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(LightningModVariables.MapVariables.get(world).broadcast, LightningModVariables.MapVariables.get(world).by, LightningModVariables.MapVariables.get(world).bz), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
									ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) (3))).getItem() : ItemStack.EMPTY).copy();
									_setstack.setCount((int) (getAmountInGUISlot(entity, 3)));
									_itemHandlerModifiable.setStackInSlot(2, _setstack);
								}
							}
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof Supplier _current) {
									Object _slt = _current.get();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (3))).remove(getAmountInGUISlot(entity, 3));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							if (entity instanceof Player _player) {
								AbstractContainerMenu _cm = _player.containerMenu;
								if (_cm instanceof Supplier _current) {
									Object _slt = _current.get();
									if (_slt instanceof Map _slots) {
										((Slot) _slots.get((int) (4))).remove((int) (1));
										_player.containerMenu.broadcastChanges();
									}
								}
							}
							LightningModVariables.MapVariables.get(world).recieved = false;
							LightningModVariables.MapVariables.get(world).syncData(world);
						}
					}
					LightningModVariables.WorldVariables.get(world).sending = ".";
					LightningModVariables.WorldVariables.get(world).syncData(world);
				});
			}
		}
	}

	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(slot);
		}
		return ItemStack.EMPTY;
	}

	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player player && player.containerMenu instanceof Supplier<?> supplier && supplier.get() instanceof Map<?, ?> slots) {
			ItemStack stack = ((Slot) slots.get(sltid)).getItem();
			return stack != null ? stack.getCount() : 0;
		}
		return 0;
	}
}
