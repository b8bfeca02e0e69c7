/*
 * Acts on two pending player flags for the given item stack. A set pockethurt flag is cleared and
 * adds one to the stack's "dmg" value, which TextTipProcedure turns into a label. A set toolswitch
 * flag is raised by the key-press procedure after it swaps a tool into the hand. It causes the
 * saved temp item to be written into slot 0 of this stack's own storage, after which temp is
 * emptied and the flag is cleared.
 */
package net.mcreator.lightning.procedures;

import net.mcreator.lightning.network.LightningModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class ToolsWhileBaubleIsEquippedTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getData(LightningModVariables.PLAYER_VARIABLES).pockethurt) {
			{
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				_vars.pockethurt = false;
				_vars.markSyncDirty();
			}
			{
				String _tagName = "dmg";
				// dmg is read with a default of 0, so an untagged item goes from 0 to 1.
				// CustomData.update then rewrites the stack's custom-data component with the new
				// value.
				double _tagValue = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("dmg", 0) + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
		}
		if (entity.getData(LightningModVariables.PLAYER_VARIABLES).toolswitch) {
			// If the stack has no item capability the write is skipped; the reset below runs
			// either way.
			if (itemstack.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(itemstack)) instanceof ResourceHandler<ItemResource> _resourceHandler)
				setStackInSlot(_resourceHandler, 0, ItemResource.of(entity.getData(LightningModVariables.PLAYER_VARIABLES).temp), 1);
			{
				LightningModVariables.PlayerVariables _vars = entity.getData(LightningModVariables.PLAYER_VARIABLES);
				// temp is reset to an empty stack, so the next switch starts from nothing.
				_vars.temp = (new ItemStack(Blocks.AIR)).copy();
				_vars.toolswitch = false;
				_vars.markSyncDirty();
			}
		}
	}

	/**
	 * Replaces a slot's content inside one root transaction: everything in the slot is extracted,
	 * then amount of resource is inserted. An empty resource or a non-positive amount leaves the
	 * slot empty. Both steps take effect together on commit, and closing the transaction without a
	 * commit rolls them back. Only one item is inserted, which loses nothing here because temp
	 * comes from a hand that held at most one.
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
}
