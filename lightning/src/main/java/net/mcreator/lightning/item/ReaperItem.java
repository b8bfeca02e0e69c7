/*
 * Runs a procedure with the holder and the stack on each tick the item is carried, after the base
 * tick logic.
 */
package net.mcreator.lightning.item;

import net.mcreator.lightning.procedures.ReaperItemInInventoryTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ReaperItem extends Item {
	public ReaperItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, EquipmentSlot slot) {
		super.inventoryTick(itemstack, world, entity, slot);
		// No slot check here, so this fires from any slot, not only the main hand.
		ReaperItemInInventoryTickProcedure.execute(entity, itemstack);
	}
}
