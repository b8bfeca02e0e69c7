/*
 * Runs each inventory tick for a bubble item that keeps up to 45 stacks in its own item handler,
 * dropping one stored slot per tick into the world. A "slot" counter in the stack's custom data
 * picks the next slot and is bumped after each drop; at 45 the bubble takes itself out of the
 * player's inventory.
 */
package net.mcreator.lightning.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;

public class ItemBubbleItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Drops one stored slot per tick; once all 45 slots are out, the bubble item is removed
		if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("slot", 0) < 45) {
			// Entities are spawned only on a server level, but the counter below is raised on any
			// side.
			if (world instanceof ServerLevel _level) {
				// The stored double is cast to int for the index; e.g. at 44 the last stored slot
				// drops, the counter becomes 45, and the next tick takes the else branch.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, getItemStackFromItemStackSlot((int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("slot", 0), itemstack));
				// Zero pickup delay lets the drop be collected at once, and unlimited lifetime
				// keeps it from despawning.
				entityToSpawn.setPickUpDelay(0);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			{
				String _tagName = "slot";
				double _tagValue = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("slot", 0) + 1;
				// copyTag only returned a copy, so the new counter is written back through
				// CustomData.update.
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
		} else {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = itemstack;
				// Removes this very bubble, also checking the crafting grid, so another bubble that
				// still holds stacks is left alone.
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove == p, 1, _player.inventoryMenu.getCraftSlots());
			}
		}
	}

	/**
	 * Reads a slot from the bubble stack's own item handler, or returns ItemStack.EMPTY when the
	 * item exposes none.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		ResourceHandler<ItemResource> itemHandler = itemStack.getCapability(Capabilities.Item.ITEM, ItemAccess.forStack(itemStack));
		if (itemHandler != null)
			return ItemUtil.getStack(itemHandler, slotID);
		return ItemStack.EMPTY;
	}
}
