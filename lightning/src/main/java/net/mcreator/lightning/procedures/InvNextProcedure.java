/*
 * Rotates the player's three main inventory rows and the hotbar by one step whenever the toolbelt
 * flag in the player's attached variables is set. The hotbar is first saved into the nine item
 * fields of those variables. The rows are then moved in an order that reads every source row
 * before it is overwritten: 27-35 into the hotbar, 18-26 into 27-35, 9-17 into 18-26, and finally
 * the saved hotbar into 9-17. All reads go through getEntitySlot and all writes through
 * setStackInSlot, both via the entity's item capability, so four calls bring every stack back to
 * where it started.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class InvNextProcedure {
	/**
	 * Does nothing for a null entity or while toolbelt is false; otherwise performs 36 slot
	 * writes, nine per row.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(LightningModVariables.PLAYER_VARIABLES)).toolbelt) {
			// Remember the hotbar, then rotate the rows: 27-35 -> hotbar, 18-26 -> 27-35, 9-17 -> 18-26, old hotbar -> 9-17
			{
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				// copy() detaches the saved stack from the slot, so the field still holds the old
				// hotbar item and count after slot 0 is emptied and refilled below; all nine
				// fields keep the old hotbar until the next call.
				_vars.item0 = getEntitySlot(entity, 0).copy();
				_vars.item1 = getEntitySlot(entity, 1).copy();
				_vars.item2 = getEntitySlot(entity, 2).copy();
				_vars.item3 = getEntitySlot(entity, 3).copy();
				_vars.item4 = getEntitySlot(entity, 4).copy();
				_vars.item5 = getEntitySlot(entity, 5).copy();
				_vars.item6 = getEntitySlot(entity, 6).copy();
				_vars.item7 = getEntitySlot(entity, 7).copy();
				_vars.item8 = getEntitySlot(entity, 8).copy();
				// Flags the attached variables for syncing once, after all nine fields are set.
				_vars.markSyncDirty();
			}
			// Each move fetches the capability again and skips the write when the entity exposes
			// no item handler; slot 27 is read twice, for the item and for the count, before
			// anything overwrites it.
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 0, ItemResource.of(getEntitySlot(entity, 27)), getEntitySlot(entity, 27).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 1, ItemResource.of(getEntitySlot(entity, 28)), getEntitySlot(entity, 28).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 2, ItemResource.of(getEntitySlot(entity, 29)), getEntitySlot(entity, 29).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 3, ItemResource.of(getEntitySlot(entity, 30)), getEntitySlot(entity, 30).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 4, ItemResource.of(getEntitySlot(entity, 31)), getEntitySlot(entity, 31).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 5, ItemResource.of(getEntitySlot(entity, 32)), getEntitySlot(entity, 32).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 6, ItemResource.of(getEntitySlot(entity, 33)), getEntitySlot(entity, 33).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 7, ItemResource.of(getEntitySlot(entity, 34)), getEntitySlot(entity, 34).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 8, ItemResource.of(getEntitySlot(entity, 35)), getEntitySlot(entity, 35).getCount());
			// Row 18-26 moves into 27-35 only now, because 27-35 were already copied into the
			// hotbar; e.g. a stack in slot 18 lands in 27, while what was in 27 now sits in slot
			// 0.
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 27, ItemResource.of(getEntitySlot(entity, 18)), getEntitySlot(entity, 18).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 28, ItemResource.of(getEntitySlot(entity, 19)), getEntitySlot(entity, 19).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 29, ItemResource.of(getEntitySlot(entity, 20)), getEntitySlot(entity, 20).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 30, ItemResource.of(getEntitySlot(entity, 21)), getEntitySlot(entity, 21).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 31, ItemResource.of(getEntitySlot(entity, 22)), getEntitySlot(entity, 22).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 32, ItemResource.of(getEntitySlot(entity, 23)), getEntitySlot(entity, 23).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 33, ItemResource.of(getEntitySlot(entity, 24)), getEntitySlot(entity, 24).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 34, ItemResource.of(getEntitySlot(entity, 25)), getEntitySlot(entity, 25).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 35, ItemResource.of(getEntitySlot(entity, 26)), getEntitySlot(entity, 26).getCount());
			// Row 9-17 shifts into 18-26 after 18-26 has been read, which leaves 9-17 free for the
			// saved hotbar.
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 18, ItemResource.of(getEntitySlot(entity, 9)), getEntitySlot(entity, 9).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 19, ItemResource.of(getEntitySlot(entity, 10)), getEntitySlot(entity, 10).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 20, ItemResource.of(getEntitySlot(entity, 11)), getEntitySlot(entity, 11).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 21, ItemResource.of(getEntitySlot(entity, 12)), getEntitySlot(entity, 12).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 22, ItemResource.of(getEntitySlot(entity, 13)), getEntitySlot(entity, 13).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 23, ItemResource.of(getEntitySlot(entity, 14)), getEntitySlot(entity, 14).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 24, ItemResource.of(getEntitySlot(entity, 15)), getEntitySlot(entity, 15).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 25, ItemResource.of(getEntitySlot(entity, 16)), getEntitySlot(entity, 16).getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 26, ItemResource.of(getEntitySlot(entity, 17)), getEntitySlot(entity, 17).getCount());
			// The hotbar slots now hold the old 27-35 stacks, so the old hotbar must come from the
			// saved fields: item0 goes to slot 9, through item8 to slot 17.
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 9, ItemResource.of((entity.getData(LightningModVariables.PLAYER_VARIABLES)).item0),
						(entity.getData(LightningModVariables.PLAYER_VARIABLES)).item0.getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 10, ItemResource.of((entity.getData(LightningModVariables.PLAYER_VARIABLES)).item1),
						(entity.getData(LightningModVariables.PLAYER_VARIABLES)).item1.getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 11, ItemResource.of((entity.getData(LightningModVariables.PLAYER_VARIABLES)).item2),
						(entity.getData(LightningModVariables.PLAYER_VARIABLES)).item2.getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 12, ItemResource.of((entity.getData(LightningModVariables.PLAYER_VARIABLES)).item3),
						(entity.getData(LightningModVariables.PLAYER_VARIABLES)).item3.getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 13, ItemResource.of((entity.getData(LightningModVariables.PLAYER_VARIABLES)).item4),
						(entity.getData(LightningModVariables.PLAYER_VARIABLES)).item4.getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 14, ItemResource.of((entity.getData(LightningModVariables.PLAYER_VARIABLES)).item5),
						(entity.getData(LightningModVariables.PLAYER_VARIABLES)).item5.getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 15, ItemResource.of((entity.getData(LightningModVariables.PLAYER_VARIABLES)).item6),
						(entity.getData(LightningModVariables.PLAYER_VARIABLES)).item6.getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 16, ItemResource.of((entity.getData(LightningModVariables.PLAYER_VARIABLES)).item7),
						(entity.getData(LightningModVariables.PLAYER_VARIABLES)).item7.getCount());
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 17, ItemResource.of((entity.getData(LightningModVariables.PLAYER_VARIABLES)).item8),
						(entity.getData(LightningModVariables.PLAYER_VARIABLES)).item8.getCount());
		}
	}

	/**
	 * Reads one slot through the entity's unsided item capability, returning ItemStack.EMPTY
	 * instead of null for a null entity or an entity without a handler.
	 */
	private static ItemStack getEntitySlot(Entity entity, int slot) {
		if (entity != null) {
			ResourceHandler<ItemResource> resourceHandler = entity.getCapability(Capabilities.Item.ENTITY, null);
			if (resourceHandler != null)
				return ItemUtil.getStack(resourceHandler, slot);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Replaces the contents of one slot inside a root transaction: whatever is there is extracted
	 * in full, then the new resource is inserted, and both take effect together at commit. Each
	 * call is its own transaction, so the 36 moves in execute are committed one by one rather than
	 * as a single unit.
	 */
	private static void setStackInSlot(ResourceHandler<ItemResource> handler, int index, ItemResource resource, int amount) {
		try (Transaction tx = Transaction.openRoot()) {
			// Extracting the slot's own resource and full amount empties it first, so the incoming
			// stack is not merged with the old one.
			if (!handler.getResource(index).isEmpty()) {
				handler.extract(index, handler.getResource(index), handler.getAmountAsInt(index), tx);
			}
			// An empty resource or a zero amount, as when the source slot was empty, leaves the
			// target slot simply cleared.
			if (!resource.isEmpty() && amount > 0) {
				handler.insert(index, resource, amount, tx);
			}
			// Without this commit, closing the transaction at the end of the try block would
			// discard both the extract and the insert.
			tx.commit();
		}
	}
}
